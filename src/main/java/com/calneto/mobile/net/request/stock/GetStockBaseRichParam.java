/*
 * Fetches a static JSON file by GET and parses it as StockNetData. It extends HttpRichParamModel
 * directly and declares no fields, so the request is just the annotated URL.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.mobile.model.stock.StockNetData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://assets-cdn.example/hq_info.json")
public class GetStockBaseRichParam extends HttpRichParamModel<StockNetData> {
    public GetStockBaseRichParam(Application application) {
    }
}
