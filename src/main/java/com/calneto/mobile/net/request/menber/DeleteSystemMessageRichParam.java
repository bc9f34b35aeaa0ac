/*
 * Sends one integer message_id to the endpoint named by the HttpUri annotation and expects a
 * BaseData reply.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.example/index.php?c=message&a=del")
public class DeleteSystemMessageRichParam  extends BaseRichParam<BaseData> {

    private int message_id ;   //标识ID


    public DeleteSystemMessageRichParam(int message_id) {
        this.message_id = message_id;

    }

    @Override
    protected HttpBody createHttpBody() {
        // The int becomes decimal text through concatenation, so 12 goes out as "12". Unlike the
        // clear request, the key here is message_id.
        list.add(new NameValuePair("message_id", message_id+ "")) ;


        return super.createHttpBody();
    }
}
