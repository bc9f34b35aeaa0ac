/*
 * Builds the request that sends a report's publish state to the report endpoint named in @HttpUri,
 * and reads the reply as BaseLongData. The two strings given to the constructor are sent unchanged
 * as the report_id and is_pub pairs.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.sample.example/index.php?c=report&a=pub")
public class ChangeReportStateRichParam extends BaseRichParam<BaseLongData> {

    private String report_id;

    private String is_pub;


    public ChangeReportStateRichParam(String report_id, String is_pub) {
        this.report_id = report_id;
        this.is_pub = is_pub;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("report_id", report_id));
        list.add(new NameValuePair("is_pub", is_pub));
        return super.createHttpBody();
    }
}
