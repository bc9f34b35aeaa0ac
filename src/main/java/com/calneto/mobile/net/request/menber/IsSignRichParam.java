/*
 * Request for the sign check endpoint named in the HttpUri annotation; it declares no fields, so
 * the body is whatever the base class builds on its own.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.IsSignBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=sign&a=check")
public class IsSignRichParam extends BaseRichParam<IsSignBean> {
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
