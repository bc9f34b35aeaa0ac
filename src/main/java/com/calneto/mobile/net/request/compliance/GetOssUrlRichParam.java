/*
 * Sends one phone number, stored at construction, to the @HttpUri endpoint typed with StsContent.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StsContent;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 获取OSS ID Key securityToken
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=oss_url_sign&a=set_token")
public class GetOssUrlRichParam extends BaseRichParam<StsContent> {
    private String mobile_num;

    public GetOssUrlRichParam(String mobile_num) {
        this.mobile_num = mobile_num;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The key here is mobile_num, not member_mobile as in the other compliance requests, so
        // renaming it would change what the server receives.
        list.add(new NameValuePair("mobile_num", StringUtil.returnString(mobile_num)));
        return super.createHttpBody();
    }
}
