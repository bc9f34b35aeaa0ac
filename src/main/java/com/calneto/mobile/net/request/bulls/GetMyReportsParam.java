/*
 * Builds a paged report-list request to the seller report endpoint, and reads the reply as
 * MyReport. The constructor takes curpage then pagesize, and createHttpBody sends both as decimal
 * strings in that order, so (1, 10) gives curpage=1 and pagesize=10.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.bulls.MyReport;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.sample.example/index.php?c=report&a=get")
public class GetMyReportsParam extends BaseRichParam<MyReport> {

    int curpage;
    int pagesize;

    public GetMyReportsParam(int curpage, int pagesize) {
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("curpage", curpage + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        return super.createHttpBody();
    }
}
