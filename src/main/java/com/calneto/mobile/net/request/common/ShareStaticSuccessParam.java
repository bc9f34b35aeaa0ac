/*
 * Reports a share result for an activity code and platform. createHttpBody adds the three caller
 * values, each replaced by an empty string when StringUtil.isEmpty reports it empty. It then adds
 * two fixed keys and returns the superclass body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = "https://login.api.vendor.example/index.php?c=activity_sharing&a=index")
public class ShareStaticSuccessParam extends BaseRichParam<BaseStringData> {
    private String code;
    private String platform;
    private String status;
    public ShareStaticSuccessParam(String code,String platform,String status){
        this.code=code;
        this.platform=platform;
        this.status=status;
    }
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("code", StringUtil.isEmpty(code)?"":code));
        list.add(new NameValuePair("platform", StringUtil.isEmpty(platform)?"":platform));
        list.add(new NameValuePair("status", StringUtil.isEmpty(status)?"":status));
        // The two constant keys come after the caller values, so every request carries five keys.
        list.add(new NameValuePair("client_type", "android"));
        list.add(new NameValuePair("type", "1"));
        return super.createHttpBody();
    }
}
