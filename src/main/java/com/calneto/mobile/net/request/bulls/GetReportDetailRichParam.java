/*
 * Builds the request for a single report's detail, and reads the reply as ReportDetailBean. The
 * only value it adds is report_id, sent exactly as passed to the constructor, before the base
 * createHttpBody produces the returned body.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.bulls.ReportDetailBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.sample.example/index.php?c=report&a=reportDetail&v=2.1")
public class GetReportDetailRichParam extends BaseRichParam<ReportDetailBean> {

    private String report_id;

    public GetReportDetailRichParam(String report_id) {
        this.report_id = report_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("report_id", report_id));
        return super.createHttpBody();
    }
}
