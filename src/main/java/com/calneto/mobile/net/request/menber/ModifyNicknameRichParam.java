/*
 * Changes the user's nickname by sending the single string given to the constructor as one form
 * pair.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=nickname&a=put")
public class ModifyNicknameRichParam extends BaseRichParam<BaseData> {
    private String nickname;

    public ModifyNicknameRichParam(String nickname) {
        this.nickname = nickname;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The nickname is added exactly as passed; an empty string is sent as an empty value
        // rather than being skipped.
        list.add(new NameValuePair("nickname", nickname));
        return super.createHttpBody();
    }
}
