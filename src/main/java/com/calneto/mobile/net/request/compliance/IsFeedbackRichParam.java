/*
 * Sends an agency id and a visit-goods value, both captured by the constructor, to the @HttpUri
 * endpoint typed with ThridFeedback.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ThridFeedback;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 检查回访调研问卷信息
 */
@HttpUri("https://tps.api.stockapp.example/index.php?c=return_visit_survey&a=checkSurvey")
public class IsFeedbackRichParam extends BaseRichParam<ThridFeedback> {

    private String agency_id;
    private String visitgoods;

    public IsFeedbackRichParam(String agency_id, String visitgoods) {
        this.agency_id = agency_id;
        this.visitgoods = visitgoods;
    }

    @Override
    protected HttpBody createHttpBody() {
        // visitgoods is appended before agency_id, the reverse of the field order, and both go
        // through StringUtil.returnString; the key is agency_id rather than the agency_code used
        // by the other compliance requests.
        list.add(new NameValuePair("visitgoods", StringUtil.returnString(visitgoods)));
        list.add(new NameValuePair("agency_id", StringUtil.returnString(agency_id)));
        return super.createHttpBody();
    }
}
