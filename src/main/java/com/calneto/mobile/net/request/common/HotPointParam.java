/*
 * Requests the article type list with no parameters added here. createHttpBody only wraps whatever
 * the inherited list already holds in a URL-encoded form body and skips the superclass body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.calneto.mobile.model.HotPointType;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=article&a=article&v=1.1")
public class HotPointParam extends BaseRichParam<HotPointType> {
    protected HttpBody createHttpBody() {
        HttpBody body = new UrlEncodedFormBody(list);
        return body;
    }
}
