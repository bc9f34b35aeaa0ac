/*
 * Sends a combination id and a message id to the endpoint named in its annotation and reads a
 * plain ApiModel reply. Both ids are added as text pairs to the inherited list before the base
 * body is built.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=delMessage")
public class UserDeleteExchange extends BaseRichParam<ApiModel>
{
    private String combine_id;
    private String message_id;

    /**
     * The argument order is the combination id first and then the message id, and both are plain
     * Strings, so swapping them still compiles.
     */
    public UserDeleteExchange(String combine_id,String  message_id)
    {
        this.combine_id = combine_id;
        this.message_id = message_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("combine_id",combine_id));
        list.add(new NameValuePair("message_id",message_id));
        return super.createHttpBody();
    }
}
