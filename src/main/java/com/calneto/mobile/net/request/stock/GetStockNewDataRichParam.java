/*
 * Requests the last_data endpoint and parses the reply as StockNewData. Unlike its neighbours it
 * carries no HttpMethod annotation, and it holds only the stock code, in finalCode.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpUri;
import com.calneto.mobile.model.stock.StockNewData;

@HttpUri("https://quote-api.example/?mod=stock_page&a=get&c=last_data")
public class GetStockNewDataRichParam extends BaseStockRichParamModel<StockNewData> {
    private String finalCode;

    public GetStockNewDataRichParam(Application application, String stockcode) {
        super(application);
        this.finalCode = stockcode;
    }


}
