/*
 * Requests the server's common type list. It adds no fields of its own, so createHttpBody returns
 * whatever the base class builds.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CommonTypes;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=common_type&a=get")
public class GetCommonTypesRichParam extends BaseRichParam<CommonTypes> {

    public GetCommonTypesRichParam() {
    }

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
