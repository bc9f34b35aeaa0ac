/*
 * Pages through StockPool results for one seller. createHttpBody appends seller_id, the current
 * page and a page size to the inherited list, then returns the base body.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=sellerCombineList")
public class MasterDetailCombineParam extends BaseRichParam<StockPool>
{
    private String seller_id;
    private int curpage;
    /**
     * Fixed at 20, since nothing in the class gives it another value.
     */
    private int pagesize = 20;
    public MasterDetailCombineParam(String seller_id, int curpage)
    {
        this.seller_id = seller_id;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("seller_id",seller_id));
        // curpage is sent exactly as given, with no check for zero or negative pages.
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize",String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
