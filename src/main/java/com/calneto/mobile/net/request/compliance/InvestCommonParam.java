/*
 * Sends a type string and an agency code, both set in the constructor, to the @HttpUri endpoint
 * with the generic ApiModel as type argument.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 合规细则参数获取
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=settinginfo&a=index")
public class InvestCommonParam extends BaseRichParam<ApiModel> {
    private String type;
    private String agency_code;

    public InvestCommonParam(String type, String agency_code) {
        this.type = type;
        this.agency_code = agency_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The two pairs are added as type and then agency_code, each through
        // StringUtil.returnString, before the superclass createHttpBody result is returned.
        list.add(new NameValuePair("type", StringUtil.returnString(type)));
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        return super.createHttpBody();
    }
}
