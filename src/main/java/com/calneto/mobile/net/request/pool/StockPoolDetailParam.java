/*
 * Has the same request shape as StockPoolDetailNewParam, one combine_id pair and a StockPoolDetail
 * result, but targets the endpoint in its own annotation.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine&a=combineDetail")
public class StockPoolDetailParam extends BaseRichParam<StockPoolDetail>
{
    private String combine_id;

    public StockPoolDetailParam(String combine_id)
    {
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Unlike StockExchangeparam, the id is not passed through String.valueOf, so no "null"
        // text is produced here.
        list.add(new NameValuePair("combine_id",combine_id));
        return super.createHttpBody();
    }
}
