/*
 * Builds a request for the report goods list endpoint, and reads the reply as MasterTip_Stock. It
 * adds no pairs of its own, so the body is the base result.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.sample.example/index.php?c=policy&a=reportGoodsList&v=1.1")
public class getMasterBullsParam extends BaseRichParam<MasterTip_Stock> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
