/*
 * Stock quantity query for a stock code in a combine. Unlike most requests here, the combine id is
 * taken and sent as a string, so it goes out unchanged; the reply is typed by BaseData.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=entrust_new&a=getStockNum")
public class GetStockNumRichParam extends BaseRichParam<BaseData> {

    private String stock_code;
    private String combine_id;

    public GetStockNumRichParam(String stock_code, String combine_id) {
        this.stock_code = stock_code;
        this.combine_id = combine_id;

    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        // Passed through as given, so a caller holding an int id must convert it first.
        list.add(new NameValuePair("combine_id", combine_id));
        return super.createHttpBody();
    }
}
