/*
 * Paged request for one object_id. It posts pagesize, page and the id, then the base class adds
 * the common fields.
 */
package com.calneto.mobile.net.request.bigbusiness;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ShortTerm;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.stockservice.example/index.php?c=damaimai&a=history_qn&v=3.0")
public class GetShortTermParam extends BaseRichParam<ShortTerm> {

    private String object_id;
    private int pagesize;
    private int page;

    /**
     * Arguments are the id, the page and then the page size. This order differs from the
     * pagesize-first constructors elsewhere, so callers must follow it.
     */
    public GetShortTermParam(String object_id, int page, int pagesize) {
        this.object_id = object_id;
        this.page = page;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("page", "" + page));
        // object_id is added without an emptiness check.
        list.add(new NameValuePair("object_id", object_id));
        return super.createHttpBody();
    }
}
