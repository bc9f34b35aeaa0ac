/*
 * Sends one combination id to the endpoint named in its annotation and expects a
 * StockPoolExchange, the same response type the paged ExchangeParam uses.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPoolExchange;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=communication")
public class StockExchangeparam extends BaseRichParam<StockPoolExchange>
{
    private String  combine_id;

    public StockExchangeparam(String combine_id)
    {
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // String.valueOf on a null String yields the text "null", so a missing id is sent as that
        // word rather than left out.
        list.add(new NameValuePair("combine_id", String.valueOf(combine_id)));
        return super.createHttpBody();
    }
}
