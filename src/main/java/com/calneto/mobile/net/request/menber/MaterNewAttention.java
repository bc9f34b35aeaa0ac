/*
 * Request for the count of unread attention items; it adds no parameters and returns the body
 * built by the base class unchanged.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.NewAttention;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=attention&a=has_noread_num&v=3.0.2")
public class MaterNewAttention extends BaseRichParam<NewAttention> {
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
