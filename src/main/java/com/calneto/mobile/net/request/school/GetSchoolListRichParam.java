/*
 * Builds the list request with type, curpage and pagesize, all sent unconditionally as decimal
 * text in that order.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.School;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.study-portal.example/index.php?c=vc&a=get")
public class GetSchoolListRichParam extends BaseRichParam<School> {

    private int type;
    private int pagesize;
    private int curpage;

    /**
     * All three fields stay 0 with this constructor and nothing in this class sets them, so "0" is
     * sent for each.
     */
    public GetSchoolListRichParam() {
    }

    /**
     * curpage comes before pagesize, so (1, 2, 20) means type 1, page 2, size 20.
     */
    public GetSchoolListRichParam(int type, int curpage, int pagesize) {
        this.type = type;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("type", type + ""));
        list.add(new NameValuePair("curpage", curpage + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));


        return super.createHttpBody();
    }
}
