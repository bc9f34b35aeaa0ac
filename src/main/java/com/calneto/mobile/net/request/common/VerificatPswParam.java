/*
 * Sends a mobile number and a password to the login service's password check. Each value passes
 * through StringUtil.returnString into the inherited parameter list before the superclass body is
 * built.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value= "https://login.api.vendor.example/index.php?c=check_user&a=checkPassword")
public class VerificatPswParam extends BaseRichParam<ApiModel> {
    private String mobile ;
    private String password ;

    /**
     * Arguments come in the order mobile, then password. Both are Strings, so a swap would not be
     * caught when compiling.
     */
    public VerificatPswParam(String mobile, String password){
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("mobile", StringUtil.returnString(mobile)));
        list.add(new NameValuePair("password",StringUtil.returnString(password)));
        return super.createHttpBody();
    }
}
