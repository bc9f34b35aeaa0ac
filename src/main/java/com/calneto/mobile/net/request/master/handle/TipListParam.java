/*
 * Asks for one page of one seller's tips: the constructor stores the seller id with the page
 * number and size, and createHttpBody writes all three as form fields.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterTip;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 投顾锦囊列表: one page of a seller's tips.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=jn&a=getListBySellers")
public class TipListParam extends BaseRichParam<MasterTip> {
    private String seller_id;
    private int curpage;
    private int pagesize;

    public TipListParam(String seller_id, int curpage, int pagesize) {
        this.seller_id = seller_id;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // seller_id passes through StringUtil.returnString; the page values are plain decimal
        // text, so curpage 1 and pagesize 10 become "1" and "10".
        list.add(new NameValuePair("seller_id", StringUtil.returnString(seller_id)));
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
