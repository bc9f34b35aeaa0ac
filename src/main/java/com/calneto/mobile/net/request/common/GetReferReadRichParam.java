/*
 * Calls the refer read endpoint on the user API and expects only a BaseData result. No fields are
 * added, and the base class builds the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sampleapp.example/index.php?c=refer&a=read&v=2.0")
public class GetReferReadRichParam extends BaseRichParam<BaseData> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
