/*
 * Calls the refer get-all endpoint on the user API host and expects BaseStringData. No fields are
 * added, so the body is left entirely to the base class.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sampleapp.example/index.php?c=refer&a=get_all&v=3.0")
public class GetMemberSetAllRichParam extends BaseRichParam<BaseStringData> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
