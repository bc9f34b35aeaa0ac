/*
 * Sends one keyword to the news search endpoint. It appends the keyword to the inherited parameter
 * list and returns its own URL-encoded form body built from that list, rather than the superclass
 * body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.calneto.mobile.model.SearchNewsModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=search_new&a=news&v=3.0")
public class GetSearchNewsRichParam extends BaseRichParam<SearchNewsModel> {
    private String   keywords;

    public GetSearchNewsRichParam(String keywords) {
        this.keywords = keywords;
    }

    @Override
    protected HttpBody createHttpBody() {

        // The keyword is added exactly as given, with no empty-string substitute.
        list.add(new NameValuePair("keywords", keywords));

        HttpBody body = new UrlEncodedFormBody(list);
        return body;
    }
}
