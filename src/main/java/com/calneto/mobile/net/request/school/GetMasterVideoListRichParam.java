/*
 * Builds the teacher-info request with a teacher id string and a page number, appended as
 * teacher_id then page before the superclass builds the body.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.SchoolMasterVideoModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 老师信息
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsteacher&a=teacher_info")
public class GetMasterVideoListRichParam extends BaseRichParam<SchoolMasterVideoModel> {
    private String teacher_id;//老师id
    private int page;

    public GetMasterVideoListRichParam(String teacher_id, int page) {
        this.teacher_id = teacher_id;
        this.page = page;
    }

    @Override
    protected HttpBody createHttpBody() {
        // teacher_id is passed as the stored string, while page is turned into decimal text, for
        // example 2 becomes "2".
        list.add(new NameValuePair("teacher_id", teacher_id));
        list.add(new NameValuePair("page", page + ""));
        return super.createHttpBody();
    }
}
