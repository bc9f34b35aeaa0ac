/*
 * Sends a code, optionally with an object_id, to the trade endpoint named by the HttpUri
 * annotation, and expects a BaseStringData reply.
 */
package com.calneto.mobile.net.request.menber;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 校验激活码
 */
@HttpUri("https://trade.api.example/index.php?c=buy&a=checkcode")
public class GetInviteCodeValidate extends BaseRichParam<BaseStringData> {

    private String code;
    private String object_id;



    public GetInviteCodeValidate(String object_id, String code) {
        super();
        this.code = code;
        this.object_id = object_id;
    }

    /**
     * This constructor leaves object_id null, so createHttpBody skips it and sends only the code.
     */
    public GetInviteCodeValidate(String code) {
        super();
        this.code = code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // TextUtils.isEmpty is true for null and for "", so each pair is sent only when it has
        // text.
        if(!TextUtils.isEmpty(code))
            list.add(new NameValuePair("code", code)) ;
        if(!TextUtils.isEmpty(object_id))
            list.add(new NameValuePair("object_id", object_id)) ;
        return super.createHttpBody();
    }
}
