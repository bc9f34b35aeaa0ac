/*
 * Posts a message to a combination and reads the reply as a plain ApiModel. The constructor stores
 * the combination id and the text, and createHttpBody sends them as combine_id and content.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=addMessage")
public class ReleaseExchange extends BaseRichParam<ApiModel>
{
    private String combine_id;
    private String text;

    public ReleaseExchange(String combine_id,String text)
    {
        this.combine_id = combine_id;
        this.text = text;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("combine_id", combine_id));
        // The field is named text, but the key sent in the body is content.
        list.add(new NameValuePair("content",text));
        return super.createHttpBody();
    }
}
