/*
 * Requests one page of posts by writing the page number and page size as form fields alongside the
 * base fields.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockLve;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * One page of the logged-in seller's own live posts (the seller is the base member_id).
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=policy&a=get")
public class StockLiveParam extends BaseRichParam<StockLve> {
    private int curpage;
    private int pagesize;

    public StockLiveParam(int curpage, int pagesize) {
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both values are sent as given, with no bounds check: curpage 2 and pagesize 20 go out as
        // "2" and "20".
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
