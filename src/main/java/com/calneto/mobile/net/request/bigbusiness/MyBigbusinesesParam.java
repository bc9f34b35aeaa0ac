/*
 * Paged request with no id of its own. The member is identified only by the member_id pair the
 * base class appends.
 */
package com.calneto.mobile.net.request.bigbusiness;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MyBigBusiness;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.stockservice.example/index.php?c=bigbusiness&a=getMemberGoods")
public class MyBigbusinesesParam extends BaseRichParam<MyBigBusiness> {

    private int pagesize;
    private int curpage;

    /**
     * The page size comes first, then the page number, matching the send order below.
     */
    public MyBigbusinesesParam(int pagesize,int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Concatenation turns the ints into text; a curpage of 1 posts as "1".
        list.add(new NameValuePair("pagesize", ""+pagesize));
        list.add(new NameValuePair("curpage", ""+curpage));
        return super.createHttpBody();
    }
}
