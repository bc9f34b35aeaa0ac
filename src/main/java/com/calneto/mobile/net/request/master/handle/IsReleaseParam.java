/*
 * Parameterless request whose reply is typed by ApiModel; the empty constructor and createHttpBody
 * add no pairs, so the body is whatever the base class builds.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=jn&a=is_add")
public class IsReleaseParam extends BaseRichParam<ApiModel> {

    public IsReleaseParam() {


    }

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
