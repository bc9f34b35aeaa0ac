/*
 * Builds the follow-teacher request, sending one teacher_id pair; it has the same shape as the
 * cancel-follow request but a different endpoint.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 关注老师
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsucenter&a=concern_teacher")
public class PostConcernTeacherRichParam extends BaseRichParam<BaseStringData> {

    private int teacher_id;

    public PostConcernTeacherRichParam(int teacher_id) {

        this.teacher_id = teacher_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Decimal text, so 9 becomes "9"; no range check is made.
        list.add(new NameValuePair("teacher_id", teacher_id + ""));
        return super.createHttpBody();
    }
}
