/*
 * Builds a paged request for one report comment, identified by comment_id and report_id, and reads
 * the reply as ReportCommentDetailBean. The constructor overwrites every field default.
 * createHttpBody sends the two ids as given and the three numbers as decimal strings.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.bulls.ReportCommentDetailBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.sample.example/index.php?c=report_comment&a=getOne&v=2.1")
public class GetReportCommentDetailRichParam extends BaseRichParam<ReportCommentDetailBean> {

    private int pagesize = 20;

    private int curpage = 1;

    /**
     * This default is never used, since the only constructor assigns the field.
     */
    private int is_reply = 1;

    // 评论ID
    private String comment_id;

    // 报告ID
    private String report_id;

    /**
     * Argument order is (comment_id, report_id, is_reply, curpage, pagesize), unlike
     * GetReportCommentListRichParam, which takes pagesize before curpage.
     */
    public GetReportCommentDetailRichParam(String comment_id, String report_id, int is_reply, int curpage, int pagesize) {
        this.comment_id = comment_id;
        this.report_id = report_id;
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.is_reply = is_reply;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("comment_id", comment_id));
        list.add(new NameValuePair("report_id", report_id));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("curpage", curpage + ""));
        list.add(new NameValuePair("is_reply", is_reply + ""));
        return super.createHttpBody();
    }
}
