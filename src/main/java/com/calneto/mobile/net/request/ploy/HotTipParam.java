/*
 * Queries the jn getListHotJns endpoint with v=1.1, typed to HotTipData. The constructor stores
 * two int filters, four string filters and the paging values. createHttpBody appends all eight as
 * text pairs in a fixed order and then delegates to the superclass.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.HotTipData;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://api.stockapp.example/index.php?c=jn&a=getListHotJns&v=1.1")
public class HotTipParam extends BaseRichParam<HotTipData> {


    private int seller_id;
    private int status;
    private String keywords;
    private String plan_rate;
    private String price;
    private String sort;
    private int pagesize;
    private int curpage;

    /**
     * Argument order is pagesize then curpage, so HotTipParam(5, 1, "k", r, p, s, 20, 2) asks for
     * page 2 with 20 items.
     */
    public HotTipParam(int seller_id, int status, String keywords, String plan_rate, String price, String sort, int pagesize, int curpage) {
        super();
        this.seller_id = seller_id;
        this.status = status;
        this.keywords = keywords;
        this.plan_rate = plan_rate;
        this.price = price;
        this.sort = sort;
        this.pagesize = pagesize;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        // String.valueOf turns ints into decimal text, e.g. status 1 becomes "1".
        list.add(new NameValuePair("seller_id", String.valueOf(seller_id)));
        list.add(new NameValuePair("status", String.valueOf(status)));
        // Each string filter goes through StringUtil.returnString before becoming a pair value;
        // the int fields do not.
        list.add(new NameValuePair("keywords", StringUtil.returnString(keywords)));
        list.add(new NameValuePair("plan_rate", StringUtil.returnString(plan_rate)));
        list.add(new NameValuePair("price", StringUtil.returnString(price)));
        list.add(new NameValuePair("sort", StringUtil.returnString(sort)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        return super.createHttpBody();
    }



}
