/*
 * Uploads a new avatar: the constructor keeps the given content string, and createHttpBody sends
 * it under one key.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Avatar;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=avatar&a=put")
public class ModifyAvatarRichParam extends BaseRichParam<Avatar> {
    private String avatar_content;

    public ModifyAvatarRichParam(String avatar) {
        avatar_content = avatar;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The value is added as given, with no length or null check; the pair is appended before
        // the base call so it is in the list when that runs.
        list.add(new NameValuePair("avatar_content", avatar_content));
        return super.createHttpBody();
    }
}
