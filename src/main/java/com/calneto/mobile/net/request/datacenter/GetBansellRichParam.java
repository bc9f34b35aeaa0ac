/*
 * Builds a paged bansell list request into XSJJRequestModel. Only page and pagesize are sent, as
 * two form pairs, before the superclass's createHttpBody supplies the body.
 * GetBansellDetailRichParam adds finalCode on top of these two.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.XSJJRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=bansell&v=1.0")
public class GetBansellRichParam extends BaseRichParam<XSJJRequestModel> {

    private int page;
    private int pagesize;

    public GetBansellRichParam(int page, int pagesize) {
        this.page = page;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both ints are converted by concatenation, so page 1 and pagesize 20 become "1" and "20".
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        return super.createHttpBody();
    }
}
