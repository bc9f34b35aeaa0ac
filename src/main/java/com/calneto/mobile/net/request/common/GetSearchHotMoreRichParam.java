/*
 * Pages through article search results for a keyword. The constructor keeps the keyword, page
 * number and page size, and createHttpBody sends them as keywords, pagesize and curpage.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.calneto.mobile.model.SearchHotMoreModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=search_article&a=article_list&v=3.0")
public class GetSearchHotMoreRichParam extends BaseRichParam<SearchHotMoreModel> {

    private String search_name;
    private  int curpage;
    private int pagesize;

    public GetSearchHotMoreRichParam( String search_name, int curpage, int pagesize) {

        this.search_name = search_name;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The field is named search_name, but the server key is keywords; a null keyword is passed
        // through unchanged.
        list.add(new NameValuePair("keywords", search_name));
        list.add(new NameValuePair("pagesize", ""+pagesize));
        list.add(new NameValuePair("curpage", ""+curpage));
        // The body is built straight from the list as a URL-encoded form, so the base class's
        // createHttpBody is never called here.
        return new UrlEncodedFormBody(list);
    }


}
