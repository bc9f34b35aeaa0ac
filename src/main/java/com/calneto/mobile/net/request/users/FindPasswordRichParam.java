/*
 * Sends a password-reset form and expects a BaseData result. The form holds a phone number, a
 * verification code and the new password entered twice.
 */
package com.calneto.mobile.net.request.users;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.mobile.model.BaseData;

import java.util.LinkedList;

@HttpUri("https://login.api.app-backend.example/index.php?c=password&a=find")
public class FindPasswordRichParam extends HttpRichParamModel<BaseData> {
    private String mobile;
    private String code;
    private String password;
    private String password_confirm;

    /**
     * Values are stored without checks and go into the form as given, so any validation has to
     * happen before construction.
     */
    public FindPasswordRichParam(String mobile, String code, String password, String password_confirm) {
        super();
        this.mobile = mobile;
        this.code = code;
        this.password = password;
        this.password_confirm = password_confirm;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Builds its own URL-encoded form instead of going through a shared base class, so only
        // these four pairs are sent, with password_confirm ahead of password.
        LinkedList<NameValuePair> list = new LinkedList<NameValuePair>();
        list.add(new NameValuePair("mobile", mobile));
        list.add(new NameValuePair("code", code));
        list.add(new NameValuePair("password_confirm", password_confirm));
        list.add(new NameValuePair("password", password));
        UrlEncodedFormBody format1 = new UrlEncodedFormBody(list);
        return format1;
    }
}
