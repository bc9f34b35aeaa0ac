/*
 * Sends a caller-supplied JSON string to the risk-adding endpoint as a single form field named
 * json, typed to return a Risk. The constructor only stores the string, and createHttpBody adds it
 * before delegating to the base class.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Risk;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=risk&a=addRisk")
public class AddRiskRichParam extends BaseRichParam<Risk> {
    private String json;

    public AddRiskRichParam(String json) {
        this.json = json;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("json", json));
        return super.createHttpBody();
    }
}
