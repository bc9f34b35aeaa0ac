/*
 * Builds a paged senior stock list request into SeniorStockRequestModel. Only page and pagesize
 * are sent, and GetSeniorDetailRichParam extends these with finalCode.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.SeniorStockRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=senior_stock&v=1.0")
public class GetSeniorRichParam extends BaseRichParam<SeniorStockRequestModel> {


    private int page;
    private int pagesize;

    public GetSeniorRichParam(int page, int pagesize) {
        this.page = page;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Concatenation gives the text form, so page 4 and pagesize 20 are sent as "4" and "20",
        // in that order, before the superclass call.
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        return super.createHttpBody();
    }
}
