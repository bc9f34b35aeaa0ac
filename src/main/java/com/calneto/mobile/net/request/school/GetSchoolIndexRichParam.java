/*
 * Builds the request for the column index endpoint, which sends no parameters of its own.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.SchoolIndexModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.study-portal.example/index.php?c=column_app&a=column")
public class GetSchoolIndexRichParam extends BaseRichParam<SchoolIndexModel> {

    /**
     * Delegates straight to the superclass without touching the list.
     */
    @Override
    protected HttpBody createHttpBody() {

        return super.createHttpBody();
    }
}
