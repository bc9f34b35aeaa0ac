/*
 * Pages through questions about a stock. The fields default to a first page of 30, the full
 * constructor overrides all three, and createHttpBody sends pagesize, curpage and stock_code
 * before deferring to the base class.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AskQuestion;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=member_question&a=stock_question&v=3.0")
public class GetAskQuestionRichParam extends BaseRichParam<AskQuestion> {

    private int pagesize = 30;
    private int curpage = 1;
    private String stock_code;

    /**
     * Keeps the defaults of page 1 and size 30. stock_code stays null and is passed as-is in the
     * stock_code pair.
     */
    public GetAskQuestionRichParam( ) {

    }
    public GetAskQuestionRichParam( int pagesize, int curpage, String stock_code) {
        this.pagesize = pagesize;
        this.curpage = curpage;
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
