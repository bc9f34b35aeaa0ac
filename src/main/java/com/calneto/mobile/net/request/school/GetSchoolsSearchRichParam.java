/*
 * Builds the search request, sending the stored search text under the short parameter name k.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.SchoolSearch;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.study-portal.example/index.php?c=school&a=search")
public class GetSchoolsSearchRichParam extends BaseRichParam<SchoolSearch> {

    private String key;

    public GetSchoolsSearchRichParam(String key) {
        this.key = key;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Concatenating with "" turns a null key into the text "null" instead of leaving it out.
        list.add(new NameValuePair("k", key + ""));

        return super.createHttpBody();
    }
}
