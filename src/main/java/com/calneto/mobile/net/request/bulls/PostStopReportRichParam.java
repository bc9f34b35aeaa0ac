/*
 * Builds the request that ends a report, and reads the reply as BaseLongData. It sends the
 * report_id and reason strings to the reportEnd endpoint exactly as given to the constructor, in
 * that order.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.sample.example/index.php?c=report&a=reportEnd")
public class PostStopReportRichParam extends BaseRichParam<BaseLongData> {


    private String report_id;

    private String reason;

    public PostStopReportRichParam(String report_id, String reason) {
        this.report_id = report_id;
        this.reason = reason;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("report_id", report_id));
        list.add(new NameValuePair("reason", reason));
        return super.createHttpBody();
    }
}
