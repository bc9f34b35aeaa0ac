/*
 * Builds the request that subscribes to a report, and reads the reply as BaseLongData. It adds
 * only report_id, unchanged from the constructor, and then returns the body produced by the base
 * createHttpBody.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.sample.example/index.php?c=report&a=subscribeReport&v=2.1")
public class PostSubscribeReportRichParam extends BaseRichParam<BaseLongData> {

    private String report_id;

    public PostSubscribeReportRichParam(String report_id) {
        this.report_id = report_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("report_id", report_id));
        return super.createHttpBody();
    }
}
