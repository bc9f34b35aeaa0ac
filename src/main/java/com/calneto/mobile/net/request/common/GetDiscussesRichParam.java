/*
 * Pages through discussion posts for one stock. The constructor takes the stock code first, then
 * page size and page number, and createHttpBody sends stock_code, pagesize and curpage before the
 * base class builds the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Discusses;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=bb&a=get&v=1.2")
public class GetDiscussesRichParam extends BaseRichParam<Discusses> {
    private int pagesize;
    private int curpage;
    private String stock_code;

    /**
     * The argument order differs from the field order: (code, 20, 1) means that stock, 20 per
     * page, page 1.
     */
    public GetDiscussesRichParam(String stock_code, int pagesize, int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.stock_code = stock_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        return super.createHttpBody();
    }
}
