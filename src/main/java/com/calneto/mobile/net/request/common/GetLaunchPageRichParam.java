/*
 * Requests launch page content as a LaunchPageModel. It adds nothing to the form list, so the body
 * is exactly what the base class builds.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.LaunchPageModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=launch_page&a=index")
public class GetLaunchPageRichParam extends BaseRichParam<LaunchPageModel> {


    public GetLaunchPageRichParam() {
    }


    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
