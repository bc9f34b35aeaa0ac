/*
 * Pages through the selected-answers listing. The constructor stores page size and page number,
 * and createHttpBody sends them as pagesize and curpage before the base class builds the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AskChoicenessModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=member_question&a=select_answer&v=3.0")
public class GetAskChoicenessRichParam extends BaseRichParam<AskChoicenessModel> {

    /**
     * The initializers 30 and 1 never take effect, because the only constructor assigns both
     * fields.
     */
    private int pagesize = 30;
    private int curpage = 1;

    public GetAskChoicenessRichParam(int pagesize, int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        return super.createHttpBody();
    }
}
