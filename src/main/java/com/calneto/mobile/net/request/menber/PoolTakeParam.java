/*
 * Paged request for a stock pool listing. Page size and page number are stored by the constructor
 * and sent as text pairs in createHttpBody.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.sample-host.example/index.php?c=combine_new&a=freeCombine")
public class PoolTakeParam extends BaseRichParam<StockPool> {
    private int pagesize;
    private int curpage;
    private int type;

    /**
     * Parameter order is pagesize first, then curpage, the reverse of the paged attention request.
     */
    public PoolTakeParam(int pagesize, int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        // String concatenation turns the ints into text, e.g. pagesize 20 becomes "20".
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("curpage", curpage + ""));

        return super.createHttpBody();
    }
}
