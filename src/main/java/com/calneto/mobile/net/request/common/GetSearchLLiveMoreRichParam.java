/*
 * Builds the paged keyword search request for this endpoint. The constructor stores the keyword
 * and paging values. createHttpBody appends them to the inherited parameter list and wraps that
 * list in its own URL-encoded form body instead of calling the superclass.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.calneto.mobile.model.SearchLiveMoreModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=search_new&a=policy&v=3.0")
public class GetSearchLLiveMoreRichParam extends BaseRichParam<SearchLiveMoreModel> {
    private String search_name;
    private int curpage,pagesize;
    public GetSearchLLiveMoreRichParam(String search_name,int curpage,int pagesize){
        this.search_name=search_name;
        this.curpage=curpage;
        this.pagesize=pagesize;
    }
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("keywords",this.search_name));
        // The ints are turned into decimal text, so curpage 2 and pagesize 20 are sent as "2" and
        // "20".
        list.add(new NameValuePair("pagesize",pagesize+""));
        list.add(new NameValuePair("curpage",curpage+""));
        HttpBody body = new UrlEncodedFormBody(list);
        return body;
    }
}
