/*
 * Builds the teacher-list request, sending only a page number.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.MasterInfoModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 老师列表
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsteacher&a=teacher_list")
public class GetTeacherVideoListRichParam extends BaseRichParam<MasterInfoModel> {

    private int page;

    public GetTeacherVideoListRichParam(int page) {
        this.page = page;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The page is sent as decimal text, so 1 becomes "1"; no lower bound is applied, so 0 or a
        // negative value goes out as given.
        list.add(new NameValuePair("page", page + ""));
        return super.createHttpBody();
    }
}
