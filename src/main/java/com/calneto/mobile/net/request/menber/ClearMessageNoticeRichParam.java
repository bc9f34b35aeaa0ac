/*
 * Sends a request with no parameters of its own: createHttpBody adds nothing to list and only
 * returns the superclass result, expecting a BaseStringData reply.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 消息分类下的消息设置为全部已读  
 */
@HttpUri("https://u.api.example/index.php?c=refer_new&a=clearTopMessages&v=2.0")
public class ClearMessageNoticeRichParam extends BaseRichParam<BaseStringData> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
