/*
 * Pages through StockInPool results for one combination. createHttpBody appends combine_id,
 * pagesize and curpage to the inherited list before returning the base body.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockInPool;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=getCurList")
public class StockInPoolNewParam extends BaseRichParam<StockInPool>
{
    private String combine_id;
    private int pagesize;
    private int curpage;

    /**
     * The page comes before the size in the arguments but after it in the body; for example ("7",
     * 1, 50) sends pagesize=50 and curpage=1.
     */
    public StockInPoolNewParam(String combine_id, int curpage,int pagesize)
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
