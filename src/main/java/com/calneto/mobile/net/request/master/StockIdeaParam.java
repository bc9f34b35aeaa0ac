/*
 * Requests live ideas typed to MasterTip_Stock and sends no fields of its own.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=live_mj&a=pubLiveMj&v=3.0")
public class StockIdeaParam extends BaseRichParam<MasterTip_Stock> {

    /**
     * This override only delegates, so the body is whatever BaseRichParam builds.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
