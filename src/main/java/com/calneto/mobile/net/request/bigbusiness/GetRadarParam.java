/*
 * Paged request that posts its page number under the name "page" rather than "curpage", followed
 * by the common fields.
 */
package com.calneto.mobile.net.request.bigbusiness;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Radar;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.stockservice.example/index.php?c=damaimai&a=history_bk&v=3.0")
public class GetRadarParam extends BaseRichParam<Radar> {

    private int pagesize;
    private int page;

    /**
     * The constructor takes the page before the page size, which is the reverse of the send order
     * below and of the bigbusiness paging requests.
     */
    public GetRadarParam(int page, int pagesize) {
        this.page = page;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", "" + pagesize));
        // For example, new GetRadarParam(1, 20) sends pagesize=20 and then page=1.
        list.add(new NameValuePair("page", "" + page));
        return super.createHttpBody();
    }
}
