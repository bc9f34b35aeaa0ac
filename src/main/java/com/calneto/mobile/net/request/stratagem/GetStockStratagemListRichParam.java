/*
 * Requests a page of entries typed as RequestStockStratagemModel, filtered by status and by
 * optional class, price and seller values. Paging and status are always posted. The three filters
 * are added only when non-empty, so a blank filter is omitted rather than posted as an empty
 * value.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.stratagem.RequestStockStratagemModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://clb.api.quotes.example/index.php?c=mj&a=mjList&v=3.0"})
public class GetStockStratagemListRichParam extends BaseRichParam<RequestStockStratagemModel> {
    private int curpage;
    private int pagesize;
    private String status;
    private String class_id;
    private String price;
    private String seller_id;

    public GetStockStratagemListRichParam(
            int curpage,
            int pagesize,
            String status,
            String class_id,
            String price,
            String seller_id
    ) {
        this.curpage = curpage;
        this.pagesize = pagesize;
        this.status = status;
        this.class_id = class_id;
        this.price = price;
        this.seller_id = seller_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The paging ints are turned into text by concatenation; for example, page 1 posts as "1".
        list.add(new NameValuePair("curpage", "" + curpage));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        // status is concatenated as well, so a null status is posted as the four-letter text
        // "null" rather than skipped.
        list.add(new NameValuePair("status", "" + status));
        // Each filter is checked with StringUtil.isEmpty and is left out of the body when empty.
        if (!StringUtil.isEmpty(class_id)) list.add(new NameValuePair("class_id", class_id));
        if (!StringUtil.isEmpty(price)) list.add(new NameValuePair("price", price));
        if (!StringUtil.isEmpty(seller_id)) list.add(new NameValuePair("seller_id", seller_id));
        return super.createHttpBody();
    }
}
