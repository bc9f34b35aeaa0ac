/*
 * Sends a stock's code and name as two form pairs and types the reply as CheckStockAvailableModel.
 * The constructor stores both values, and createHttpBody adds them to the inherited list before
 * returning the base method's body.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.stratagem.CheckStockAvailableModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = {"https://seller.api.quotes.example/index.php?c=mj&a=is_stock_mj&v=3.0"})
public class CheckStockAvailableRichParam extends BaseRichParam<CheckStockAvailableModel> {
    private String stock_code;

    private String stock_name;

    public CheckStockAvailableRichParam(
            String stock_code,String stock_name
    ) {
        this.stock_code = stock_code;
        this.stock_name = stock_name;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Code goes in before name, and both are added even when empty.
        list.add(new NameValuePair("stock_code", stock_code));

        list.add(new NameValuePair("stock_name", stock_name));

        return super.createHttpBody();
    }
}
