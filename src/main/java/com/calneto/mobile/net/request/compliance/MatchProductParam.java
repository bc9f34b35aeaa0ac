/*
 * Sends a code, an agency code and a phone number to the @HttpUri endpoint typed with
 * MatchProduct; all three are supplied by the caller rather than read from BaseApplication.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MatchProduct;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 匹配投顾产品
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=copy&a=getInfo")
public class MatchProductParam extends BaseRichParam<MatchProduct> {

    private String code;
    private String agency_code;
    private String member_mobile;

    /**
     * The phone number is taken as a parameter here, so the caller chooses which number is sent.
     */
    public MatchProductParam(String code, String agency_code, String member_mobile) {
        this.code = code;
        this.agency_code = agency_code;
        this.member_mobile = member_mobile;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The three pairs are appended as code, agency_code and member_mobile, each through
        // StringUtil.returnString, and then super.createHttpBody is returned.
        list.add(new NameValuePair("code", StringUtil.returnString(code)));
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        list.add(new NameValuePair("member_mobile", StringUtil.returnString(member_mobile)));
        return super.createHttpBody();
    }
}
