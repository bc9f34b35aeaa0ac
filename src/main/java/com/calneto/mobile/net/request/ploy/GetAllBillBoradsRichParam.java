/*
 * Requests one page from the home sellerall_list endpoint, typed to Billboards. It is the same URI
 * as GetBillBoradsRichParam, but this class adds curpage and pagesize.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Billboards;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=home&a=sellerall_list")
public class GetAllBillBoradsRichParam extends BaseRichParam<Billboards> {
    private int curpage;
    private int pagesize;

    public GetAllBillBoradsRichParam(int curpage, int pagesize) {
        super();
        this.curpage = curpage;
        this.pagesize = pagesize;
    }


    @Override
    protected HttpBody createHttpBody() {
        // Prefixing the string literal makes the int decimal text, e.g. pagesize 20 is sent as
        // "20".
        list.add(new NameValuePair("curpage", "" + curpage));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        return super.createHttpBody();
    }

}
