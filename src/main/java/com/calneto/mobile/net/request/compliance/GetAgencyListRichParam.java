/*
 * Sends a single phone number, given at construction, to the @HttpUri endpoint typed with
 * ComplianceAgency.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ComplianceAgency;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 查询投顾信息
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=agency&a=list")
public class GetAgencyListRichParam extends BaseRichParam<ComplianceAgency> {
    private String member_mobile;

    public GetAgencyListRichParam(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The number is wrapped by StringUtil.returnString and appended before the superclass
        // createHttpBody is called, so the pair is in the list by the time that call runs.
        list.add(new NameValuePair("member_mobile", StringUtil.returnString(member_mobile)));
        return super.createHttpBody();
    }
}
