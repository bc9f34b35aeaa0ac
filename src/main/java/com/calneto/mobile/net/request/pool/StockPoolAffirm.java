/*
 * Sends a combination id and a type to the endpoint named in its annotation and reads the reply as
 * StockPoolAffirmModel.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=buyPrompt")
public class StockPoolAffirm extends BaseRichParam<StockPoolAffirmModel>
{
    /**
     * The id is held as an int here, unlike the String ids in the other requests, so callers must
     * convert it before constructing.
     */
    private int combine_id;

    private int type;

    public StockPoolAffirm(int combine_id,int type)
    {
        this.combine_id = combine_id;
        this.type = type;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("combine_id",String.valueOf(combine_id)));
        list.add(new NameValuePair("type",String.valueOf(type)));
        return super.createHttpBody();
    }
}
