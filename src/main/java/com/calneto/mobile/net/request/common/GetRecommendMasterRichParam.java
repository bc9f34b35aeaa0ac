/*
 * Requests the recommended list from the cycle_recommend endpoint. No fields are added, so the
 * body is whatever the base class builds.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RecommendMaster;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=cycle_recommend&a=getList&v=2.0.1")
public class GetRecommendMasterRichParam extends BaseRichParam<RecommendMaster> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
