/*
 * Fetches a static document by code. The code is chosen through the nested DocumentType enum and
 * sent as the code field before the base class builds the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Document;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=document&a=one")
public class GetDocumentRichParam extends BaseRichParam<Document> {

    public enum DocumentType {
        About
    }

    private String code;

    /**
     * About maps to "about". A null type leaves code null, and null is then sent unchanged.
     */
    public GetDocumentRichParam(DocumentType type) {
        if (type == DocumentType.About) {
            code = "about";
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("code", code));
        return super.createHttpBody();
    }
}
