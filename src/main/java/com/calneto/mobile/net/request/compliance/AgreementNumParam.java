/*
 * Carries one phone number, given at construction, into the parameter list for the endpoint set by
 * @HttpUri, with AgreementNum as the base class's type argument.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AgreementNum;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 用户协议签署编号
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=entrance&a=getApp")
public class AgreementNumParam extends BaseRichParam<AgreementNum> {
    private String member_mobile;

    public AgreementNumParam(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The caller's number is passed through StringUtil.returnString and added before the
        // superclass createHttpBody is called, so the pair is already in the inherited list when
        // that call runs.
        list.add(new NameValuePair("member_mobile", StringUtil.returnString(member_mobile)));
        return super.createHttpBody();
    }
}
