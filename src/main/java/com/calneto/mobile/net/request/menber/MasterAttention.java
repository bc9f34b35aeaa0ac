/*
 * Paged request for a list of followed masters. The constructor fixes the page number and page
 * size, and createHttpBody appends both as text pairs to the inherited list before handing over to
 * the base class.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.InvestmentAttentionBean;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 关注的大师列表
 */
@HttpUri("https://u.api.sample-host.example/index.php?c=attention&a=get&v=3.0.2")
public class MasterAttention extends BaseRichParam<InvestmentAttentionBean> {
    private int curpage;
    private int pagesize;

    public MasterAttention(int curpage, int pagesize) {
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both ints go out as decimal strings, e.g. curpage 2 and pagesize 20 become "2" and "20";
        // zero or negative values are not checked and are sent as given.
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
