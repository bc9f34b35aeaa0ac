/*
 * Builds a paged bansell detail request. The constructor stores page, pagesize and finalCode.
 * createHttpBody adds them as three form pairs and then returns the superclass's body, which is
 * parsed into XSJJDetailRequestModel.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.XSJJDetailRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=bansell_detail&v=1.0")
public class GetBansellDetailRichParam extends BaseRichParam<XSJJDetailRequestModel> {

    private int page;
    private int pagesize;
    private String finalCode;

    public GetBansellDetailRichParam(int page, int pagesize, String finalCode) {
        this.page = page;
        this.pagesize = pagesize;
        this.finalCode = finalCode;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Page 3 with pagesize 10 is sent as "3" and "10".
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        // The key keeps the camel-case spelling finalCode, and the value is not wrapped.
        list.add(new NameValuePair("finalCode", finalCode));
        return super.createHttpBody();
    }
}
