/*
 * Requests one page of a list typed as RequestStockStratagemModel. It uses a page number and a
 * page size that the constructor stores as ints.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.stratagem.RequestStockStratagemModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = {"https://seller.api.quotes.example/index.php?c=mj&a=sellerMjList&v=3.0"})
public class GetMyStockStratagemListRichParam extends BaseRichParam<RequestStockStratagemModel> {
    private int curpage;
    private int pagesize;

    public GetMyStockStratagemListRichParam(
            int curpage,
            int pagesize
    ) {
        this.curpage = curpage;
        this.pagesize = pagesize;

    }


    @Override
    protected HttpBody createHttpBody() {
        // Concatenation turns the ints into text; for example, curpage 2 and pagesize 20 post as
        // "2" and "20". Zero or negative values pass through unchecked.
        list.add(new NameValuePair("curpage", "" + curpage));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        return super.createHttpBody();
    }
}
