/*
 * Requests hot questions, either as a paged list or for one stock. createHttpBody always sends all
 * three fields, so whichever constructor is used, the fields it leaves untouched go out with their
 * defaults.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=member_question&a=hot_question&v=3.0")
public class GetAskHotRichParam extends BaseRichParam<AskHotModel> {

    private int pagesize = 100;
    private int curpage = 1;
    /**
     * The paging constructor leaves this null, and null is then passed unchanged as the stock_code
     * value.
     */
    private String stock_code;

    public GetAskHotRichParam(int pagaesize,int curpage){
        this.pagesize = pagaesize;
        this.curpage=curpage;
    }

    /**
     * Keeps pagesize 100 and curpage 1 from the field initializers, so a stock query asks for the
     * first 100 entries.
     */
    public GetAskHotRichParam(String stock_code) {
        this.stock_code = stock_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        list.add(new NameValuePair("stock_code", stock_code));
        return super.createHttpBody();
    }
}
