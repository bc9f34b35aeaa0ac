/*
 * Builds a paged request for the annotated endpoint. The constructor stores a page number and a
 * page size, and createHttpBody appends them as curpage and pagesize pairs to the inherited list
 * before handing body construction to BaseRichParam.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ActiveAnswerBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=member_question&a=active_seller&v=3.0")
public class ActiveAnswerParam extends BaseRichParam<ActiveAnswerBean> {

    private int curpage;
    private int pagesize;

    public ActiveAnswerParam(int curpage, int pagesize) {
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both values are sent as decimal strings, and no range check is made here.
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
