/*
 * Builds the album search request, sending keyword then page before the superclass builds the
 * body.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.SchoolSearchModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 查询专辑
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxssearch&a=index")
public class GetSearchRichParam extends BaseRichParam<SchoolSearchModel> {

    private int page;
    private String keyword;

    public GetSearchRichParam(int page, String keyword) {
        this.page = page;
        this.keyword = keyword;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The keyword goes in unchanged with no empty check, while page becomes decimal text, so
        // page 3 is sent as "3".
        list.add(new NameValuePair("keyword", keyword));
        list.add(new NameValuePair("page", page + ""));

        return super.createHttpBody();
    }
}
