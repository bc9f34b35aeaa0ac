/*
 * Changes the password by sending the old password, the new one and its confirmation as three
 * pairs. All three strings are stored by the constructor and read once in createHttpBody.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=password&a=put")
public class ModifyPasswordRichParam extends BaseRichParam<BaseData> {
    private String old_password;
    private String password;
    private String password_confirm;

    /**
     * The argument order is old, new, confirm, while the fields are assigned in a different order;
     * swapping two arguments at a call site would send the wrong values without any error.
     */
    public ModifyPasswordRichParam(String old_password, String password, String password_confirm) {
        this.old_password = old_password;
        this.password_confirm = password_confirm;
        this.password = password;
    }

    @Override
    protected HttpBody createHttpBody() {
        // No comparison between password and password_confirm happens here, so the server receives
        // both as given.
        list.add(new NameValuePair("password_confirm", password_confirm));
        list.add(new NameValuePair("old_password", old_password));
        list.add(new NameValuePair("password", password));
        return super.createHttpBody();
    }
}
