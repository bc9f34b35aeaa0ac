/*
 * Pages through StockHistory results for one combination. The constructor takes the page before
 * the size, and createHttpBody sends combine_id, pagesize and curpage as text pairs, then returns
 * the base body.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockHistory;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=getHistoryList")
public class StockHistoryNewParam extends BaseRichParam<StockHistory>
{
    private String combine_id;
    private int pagesize;
    private int curpage;

    /**
     * For example ("7", 2, 20) stores curpage=2 and pagesize=20; swapping the two ints still
     * compiles but would request page 20 with a size of 2.
     */
    public StockHistoryNewParam(String combine_id, int curpage,int pagesize)
    {
        this.combine_id = combine_id;
        this.pagesize = pagesize;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("combine_id",combine_id ));
        list.add(new NameValuePair("pagesize",""+pagesize ));
        list.add(new NameValuePair("curpage", ""+curpage));
        return super.createHttpBody();
    }
}
