/*
 * Builds a paged loose stock detail request into PSHMoreRequestModel. The constructor stores page,
 * pagesize and finalCode. createHttpBody adds them as three form pairs before returning the
 * superclass's body, matching the pairs the senior and bansell detail requests send.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.PSHMoreRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=loose_stock_detail&v=1.0")
public class GetLooseStockDetailRichParam extends BaseRichParam<PSHMoreRequestModel> {

    private int page;
    private int pagesize;
    private String finalCode;

    public GetLooseStockDetailRichParam(int page, int pagesize, String finalCode) {
        this.page = page;
        this.pagesize = pagesize;
        this.finalCode = finalCode;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Page 2 with pagesize 30 is sent as "2" and "30".
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        // finalCode is passed exactly as given, so a null argument reaches NameValuePair
        // unchanged.
        list.add(new NameValuePair("finalCode", finalCode));
        return super.createHttpBody();
    }
}
