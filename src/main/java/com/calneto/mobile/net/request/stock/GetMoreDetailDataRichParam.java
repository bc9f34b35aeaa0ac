/*
 * Builds a GET request to the time_data "more" action that is parsed into MoreData; the only
 * parameter set here is the stock code, stored in finalCode.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.MoreData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/?mod=quote&c=time_data&a=more&v=1.0")
public class GetMoreDetailDataRichParam extends BaseStockRichParamModel<MoreData> {
    private String finalCode;

    public GetMoreDetailDataRichParam(Application application, String stockcode) {
        super(application);
        this.finalCode = stockcode;
    }
}
