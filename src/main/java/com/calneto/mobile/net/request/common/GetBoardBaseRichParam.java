/*
 * Requests the sector board list in a single call. createHttpBody hard-codes page 1 with a page
 * size of 3000 and then hands off to the base class, so the caller cannot choose a page.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.stock.BoardBase;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=sector&a=get")
public class GetBoardBaseRichParam extends BaseRichParam<BoardBase> {

    private int curpage;
    private int pagesize;

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("curpage","1"));
        list.add(new NameValuePair("pagesize","3000"));
        return super.createHttpBody();
    }
}
