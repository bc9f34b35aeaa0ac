/*
 * Sends a text to the bad-word endpoint. It adds the text to the inherited parameter list and
 * returns the superclass body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=badword&a=get")
public class VerificationBadwordRichParam extends BaseRichParam<BaseData> {
    private String badword_str;
    private int curpage=1;

    /**
     * With this constructor badword_str stays null.
     */
    public VerificationBadwordRichParam(){

    }
    public VerificationBadwordRichParam(String badword_str){
        this.badword_str=badword_str;
    }

    @Override
    protected HttpBody createHttpBody() {
        // String concatenation turns a null badword_str into the text "null", so the key is
        // present on every request.
        list.add(new NameValuePair("badword_str",""+badword_str));
        return super.createHttpBody();
    }
}
