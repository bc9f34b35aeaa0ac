/*
 * Sends a phone number and an agency code, both given to the constructor, to the @HttpUri endpoint
 * typed with BaseStringData.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 根据会员获取协议跳转地址
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=contract&a=agreementGoDel")
public class ReadAgreementRichParam extends BaseRichParam<BaseStringData> {
    private String member_mobile;
    private String agency_code;

    public ReadAgreementRichParam(String member_mobile, String agency_code) {
        this.member_mobile = member_mobile;
        this.agency_code = agency_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both values pass through StringUtil.returnString and are added as member_mobile and then
        // agency_code; here the phone number comes from the caller, not from BaseApplication.
        list.add(new NameValuePair("member_mobile", StringUtil.returnString(member_mobile)));
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        return super.createHttpBody();
    }
}
