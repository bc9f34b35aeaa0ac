/*
 * Paged query for the user's own combines: the constructor takes page, page size and status, and
 * createHttpBody sends those three plus a fixed route_mark pair before the base class builds the
 * body, typed by MyCreatePool.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.MyCreatePool;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=combine_new&a=getMyList")

public class GetMyCreatePoolRichParam extends BaseRichParam<MyCreatePool> {


    private int curpage;
    private int pagesize;
    private int status;

    /**
     * No defaults apply; every value is taken as passed, so a page of 0 is sent as "0".
     */
    public GetMyCreatePoolRichParam(int curpage, int pagesize, int status) {
        this.curpage = curpage;
        this.pagesize = pagesize;
        this.status = status;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("curpage", "" + curpage));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("status", "" + status));
        // A constant pair added on every build, whatever the constructor arguments were.
        list.add(new NameValuePair("route_mark", "app"));
        return super.createHttpBody();
    }
}
