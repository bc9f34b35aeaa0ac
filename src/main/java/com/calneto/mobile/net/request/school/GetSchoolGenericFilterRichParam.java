/*
 * Builds the request for the other-course category endpoint, which takes no parameters.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.SchoolFilterModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 其他课程分类 
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsgeneric_list&a=index")
public class GetSchoolGenericFilterRichParam extends BaseRichParam<SchoolFilterModel> {

    /**
     * Adds no pairs; the body is whatever the superclass builds from its own state.
     */
    @Override
    protected HttpBody createHttpBody() {

        return super.createHttpBody();
    }
}
