/*
 * Requests one page of the top_classes action and parses it as WinnerBean. createHttpBody appends
 * three pairs to the inherited list, the stock code, a fixed page size and the page number, and
 * then delegates to BaseRichParam.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.WinnerBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://quote-api.example/index.php?c=stock_card&a=top_classes&v=1.0")
public class WinnerTopParamRich extends BaseRichParam<WinnerBean> {
    private String finalCode;
    private int curpage;


    public WinnerTopParamRich(String finalCode, int curpage) {
        this.finalCode = finalCode;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        // The page size is always "15", whatever the caller passes; curpage is turned into text by
        // concatenation, so a curpage of 3 is sent as "3".
        list.add(new NameValuePair("pagesize", "15"));
        list.add(new NameValuePair("curpage", StringUtil.returnString(curpage + "")));
        return super.createHttpBody();
    }
}
