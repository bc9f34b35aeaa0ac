/*
 * Builds a filtered, paged report-list request, and reads the reply as ReportListBean.
 * createHttpBody sends status, type, tag_id, pagesize and curpage in that order, converting each
 * with + "". The constructor replaces the pagesize and curpage defaults.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.bulls.ReportListBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.sample.example/index.php?c=report&a=reportList&v=2.1")
public class GetReportListRichParam extends BaseRichParam<ReportListBean> {

    private int pagesize = 20;

    private int curpage = 1;

    private int sort ;

    private int status;

    private int type;

    private String tag_id;

    public GetReportListRichParam(int status, int type, String tag_id, int curpage, int pagesize) {
        this.status = status;
        this.type = type;
        this.tag_id = tag_id;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("status", status + ""));
        list.add(new NameValuePair("type", type + ""));
        // The concatenation turns a null tag_id into the text "null" rather than dropping the pair
        // or throwing.
        list.add(new NameValuePair("tag_id", tag_id + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("curpage", curpage + ""));
        return super.createHttpBody();
    }
}
