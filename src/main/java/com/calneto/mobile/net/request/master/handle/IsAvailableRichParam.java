/*
 * Checks whether a stock code is available: the code from the constructor is the only form pair,
 * added before the base class builds the body, with the reply typed by StockAvailable.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.StockAvailable;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=stock_new&a=is_available")
public class IsAvailableRichParam extends BaseRichParam<StockAvailable> {

    private String stock_code;

    public IsAvailableRichParam(String stock_code) {
        this.stock_code = stock_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Sent as given, with no empty check, unlike the id in DeleteTipParam.
        list.add(new NameValuePair("stock_code", stock_code));
        return super.createHttpBody();
    }
}
