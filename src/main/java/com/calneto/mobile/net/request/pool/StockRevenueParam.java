/*
 * Has the same body and result type as StockRevenueNewParam but reaches the endpoint named in its
 * own annotation instead.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.NewPoolRates;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=income&a=newList")
public class StockRevenueParam extends BaseRichParam<NewPoolRates>
{
    private String combine_id;

    public StockRevenueParam(String combine_id)
    {

        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The id is added to the list as given, without any null or empty check.
        list.add(new NameValuePair("combine_id",combine_id));
        return super.createHttpBody();
    }
}
