package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 锦囊内参: the seller's tips that can be linked to a live post; only the base fields are sent.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=policy&a=jnGoodsList&v=1.1")
public class getMasterTipParam extends BaseRichParam<MasterTip_Stock> {

    /**
     * Adds no pairs of its own; the request carries only the base fields.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
