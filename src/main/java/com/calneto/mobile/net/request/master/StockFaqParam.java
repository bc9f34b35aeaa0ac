/*
 * Requests one page of questions for a seller, typed to StockFAQ. The constructor stores the
 * seller id, page number and page size as strings. createHttpBody appends them as three form pairs
 * and then returns the body that the base class builds.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockFAQ;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://clb.api.stockapp.example/index.php?c=member_question&a=questionBySeller&v=3.0")
public class StockFaqParam extends BaseRichParam<StockFAQ> {
    private String seller_id;
    private String curpage;
    private String pagesize;

    public StockFaqParam(String seller_id, String curpage, String pagesize) {
        this.seller_id = seller_id;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The page values stay strings, so no range check is made here; a curpage of "2" with a
        // pagesize of "10" goes out exactly as given, after StringUtil.returnString.
        list.add(new NameValuePair("seller_id", StringUtil.returnString(seller_id)));
        list.add(new NameValuePair("curpage", StringUtil.returnString(curpage)));
        list.add(new NameValuePair("pagesize", StringUtil.returnString(pagesize)));
        return super.createHttpBody();
    }
}
