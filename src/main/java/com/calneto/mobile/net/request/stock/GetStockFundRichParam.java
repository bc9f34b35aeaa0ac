/*
 * Builds a GET request to the zijin_data endpoint that is parsed into StockFund. The application
 * goes to the base class, and the stock code is stored in finalCode.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.StockFund;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/?mod=quote&a=get&c=zijin_data")
public class GetStockFundRichParam extends BaseStockRichParamModel<StockFund> {
    private String finalCode;

    public GetStockFundRichParam(Application application, String stockmarket, String stockcode) {
        super(application);
        this.finalCode = stockcode;
    }


}
