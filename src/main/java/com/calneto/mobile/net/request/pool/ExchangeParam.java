/*
 * Describes a paged request typed to StockPoolExchange for one combination's message list. The
 * constructor stores the combination id and the page, and createHttpBody turns them and a fixed
 * page size into form pairs before returning the base class's body.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPoolExchange;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=communicationList")
public class ExchangeParam extends BaseRichParam<StockPoolExchange>
{
    /**
     * Fixed at 20, because neither the constructor nor any other member in the class assigns it.
     */
    private int pagesize = 20;
    private String combine_id;
    private int curpage;

    public ExchangeParam(String combine_id, int curpage)
    {
        this.combine_id = combine_id;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody()
    {
        list.add(new NameValuePair("combine_id",combine_id));
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize",String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
