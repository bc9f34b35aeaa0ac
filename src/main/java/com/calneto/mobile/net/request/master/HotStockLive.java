/*
 * Requests one page of live entries for a stock, mapped to HotStockLiveModel. The constructor
 * stores the stock code, stock name and paging values, and createHttpBody adds them as four form
 * pairs before it delegates to the base class. The stock strings pass through
 * StringUtil.returnString, and the ints are converted with String.valueOf.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.HotStockLiveModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * @Description:热点直播接口地址
 */

@HttpUri("https://app.backend.example/index.php?c=seller&a=stock_policy&v=3.0")
public class HotStockLive extends BaseRichParam<HotStockLiveModel> {
    private String stock_code;
    private String stock_name;
    private int curpage;
    private int pagesize;

    /**
     * Arguments run code, name, page number, page size, and the two int paging values can be
     * swapped without any error.
     */
    public HotStockLive(String stock_code, String stock_name, int curpage, int pagesize) {
        this.stock_code = stock_code;
        this.curpage = curpage;
        this.pagesize = pagesize;
        this.stock_name = stock_name;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", StringUtil.returnString(stock_code)));
        list.add(new NameValuePair("stock_name", StringUtil.returnString(stock_name)));
        // String.valueOf gives the same text as concatenation, so page 1 is sent as "1".
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
