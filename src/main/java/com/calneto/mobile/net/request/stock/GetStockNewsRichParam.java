/*
 * Builds a GET request to the article endpoint that is parsed into StockNewsData, with the market,
 * the stock code and the page as its fields.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.StockNewsData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/?mod=quote&a=get&c=article")
public class GetStockNewsRichParam extends BaseStockRichParamModel<StockNewsData> {
    private String type;
    private String finalCode;
    private String page;

    public GetStockNewsRichParam(Application application, String stockmarket, String stockcode, String page) {
        super(application);
        // The market argument is stored in the field named type, so that is the name its value is
        // held under.
        this.type = stockmarket;
        this.finalCode = stockcode;
        this.page = page;
    }

    /**
     * Sets the same three fields as the four-argument constructor.
     */
    public GetStockNewsRichParam(Application application, String stockmarket, String stockcode, String page, String currentPage) {
        super(application);
        this.type = stockmarket;
        this.finalCode = stockcode;
        this.page = page;
    }
}
