/*
 * Builds a GET request to the dealinfo_data endpoint that is parsed into TrasnDetails. pageNo and
 * pageSize are strings stored unchanged, so callers format the numbers themselves, for example "1"
 * and "20".
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.TrasnDetails;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/?mod=quote&a=get&c=dealinfo_data&v=1.0")
public class GetTransDetailsRichParam extends BaseStockRichParamModel<TrasnDetails> {
    private String finalCode;
    private String pageNo;
    private String pageSize;

    public GetTransDetailsRichParam(Application application, String stockmarket, String stockcode, String pageNo, String pageSize) {
        super(application);
        this.finalCode = stockcode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }


}
