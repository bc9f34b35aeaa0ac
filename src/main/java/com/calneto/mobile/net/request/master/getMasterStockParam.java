/*
 * Calls the combineGoodsList action, typed to MasterTip_Stock; the class adds no fields and leaves
 * the whole body to the base class.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=policy_new&a=combineGoodsList&v=1.1")
public class getMasterStockParam extends BaseRichParam<MasterTip_Stock> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
