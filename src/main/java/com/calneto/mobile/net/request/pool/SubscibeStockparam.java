/*
 * Sends one combination id to the subscribe endpoint named in its annotation and reads the reply
 * as a plain ApiModel. The constructor stores the id, and createHttpBody adds it as the only pair.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=subscribeCombine")
public class SubscibeStockparam extends BaseRichParam<ApiModel>
{

    private String combine_id;
    public SubscibeStockparam(String combine_id)
    {
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The id is added as given, without a null or empty check.
        list.add(new NameValuePair("combine_id", combine_id));
        return super.createHttpBody();
    }
}
