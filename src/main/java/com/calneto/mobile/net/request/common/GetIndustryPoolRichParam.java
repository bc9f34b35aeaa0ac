/*
 * Pages through the industry pool. The constructor takes page number then page size, and
 * createHttpBody sends them in decimal form as curpage and pagesize before the base class builds
 * the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Industries;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=sectorpool&a=get")
public class GetIndustryPoolRichParam extends BaseRichParam<Industries> {

    private int curpage;
    private int pagesize;

    /**
     * Mind the order: (2, 50) asks for page 2 at 50 per page.
     */
    public GetIndustryPoolRichParam(int curpage, int pagesize) {
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("curpage", ""+curpage));
        list.add(new NameValuePair("pagesize", ""+pagesize));
        return super.createHttpBody();
    }
}
