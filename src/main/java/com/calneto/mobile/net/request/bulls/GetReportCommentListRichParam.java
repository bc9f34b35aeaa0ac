/*
 * Builds a paged request for the comments on one report, and reads the reply as ReportCommentBean.
 * createHttpBody sends report_id as given and sends pagesize, curpage and is_reply as decimal
 * strings.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.bulls.ReportCommentBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.sample.example/index.php?c=report_comment&a=getList&v=2.1")
public class GetReportCommentListRichParam extends BaseRichParam<ReportCommentBean> {


    private String report_id;

    private int pagesize = 20;

    private int curpage = 1;

    private int is_reply = 1;

    /**
     * Order is (report_id, is_reply, pagesize, curpage), so new GetReportCommentListRichParam("7",
     * 1, 20, 3) asks for page 3 of 20 comments. The field defaults of 20 and 1 are always
     * replaced.
     */
    public GetReportCommentListRichParam(String report_id, int is_reply, int pagesize, int curpage) {
        this.report_id = report_id;
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.is_reply = is_reply;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("report_id", report_id));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("curpage", curpage + ""));
        list.add(new NameValuePair("is_reply", is_reply + ""));
        return super.createHttpBody();
    }
}
