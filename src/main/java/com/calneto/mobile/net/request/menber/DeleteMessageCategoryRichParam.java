/*
 * Sends a tags string and a message_id string for a message category to the endpoint named by the
 * HttpUri annotation, and expects a BaseStringData reply.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 删除指定消息分类消息
 */
@HttpUri("https://u.api.example/index.php?c=refer_new&a=delClass&v=2.0")
public class DeleteMessageCategoryRichParam extends BaseRichParam<BaseStringData> {

    private String tags;
    private String message_id;
   

    public DeleteMessageCategoryRichParam(String tags, String message_id) {
        super();
        this.tags = tags;
        this.message_id = message_id;
    }



    @Override
    protected HttpBody createHttpBody() {
        // Both values are passed through as given, tags first. They are added before the super
        // call so they are already in list when it runs.
        list.add(new NameValuePair("tags",tags)) ;
        list.add(new NameValuePair("message_id",message_id)) ;
        return super.createHttpBody();
    }
}
