/*
 * Request for a count of pending questions or answers, typed to AnswerToastResult; the only input
 * is a type string, sent with a fallback.
 */
package com.calneto.mobile.net.request.menber;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AnswerToastResult;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=seller_question&a=get_notice&v=3.0")
public class GetNumberOfQustionOrAnswerParam extends BaseRichParam<AnswerToastResult> {

    private String type;

    public GetNumberOfQustionOrAnswerParam(String type) {
        this.type = type;
    }

    @Override
    protected HttpBody createHttpBody() {
        // TextUtils.isEmpty is true for null and for "", so either sends type 2; anything else,
        // even a blank space, is sent unchanged.
        list.add(new NameValuePair("type", TextUtils.isEmpty(type) ? "2" : type));
        return super.createHttpBody();
    }


}
