/*
 * Pairs the caller's agency code with the phone number held by BaseApplication and sends both to
 * the @HttpUri endpoint typed with InvestIdentity.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.InvestIdentity;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 合规功能：外部获取客户投资者认定状态
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=position&a=idcard")
public class InvestIdentityParam extends BaseRichParam<InvestIdentity> {

    private String agency_code;

    public InvestIdentityParam(String agency_code) {
        this.agency_code = agency_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The phone number is not a constructor argument; it is read from BaseApplication each
        // time the body is built and, unlike agency_code, skips StringUtil.returnString.
        list.add(new NameValuePair("member_mobile", BaseApplication.getMobileNumber()));
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        return super.createHttpBody();
    }
}
