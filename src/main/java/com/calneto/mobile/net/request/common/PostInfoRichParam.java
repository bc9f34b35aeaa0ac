/*
 * Posts feedback. A type, the content text and a contact string go into the inherited parameter
 * list, and the superclass turns that list into the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://u.api.vendor.example/index.php?c=feedback&a=post")
public class PostInfoRichParam extends BaseRichParam<BaseData> {
    private String contact;
    private String type;
    private String content;

    /**
     * Arguments come in the order type, content, contact. All three are Strings, so callers must
     * keep this order; a swap would not be caught when compiling.
     */
    public PostInfoRichParam(String type,String content,String contact){
        this.type=type;
        this.content=content;
        this.contact=contact;
    }

    @Override
    protected HttpBody createHttpBody() {

        list.add(new NameValuePair("type",type));
        list.add(new NameValuePair("content",content));
        list.add(new NameValuePair("contact",contact));
        return super.createHttpBody();
    }
}
