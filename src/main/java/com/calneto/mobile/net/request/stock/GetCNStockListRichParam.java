/*
 * Describes a GET request for the stock list, parsed into StockList. It declares no fields of its
 * own, so only the shared BaseStockRichParamModel fields go with it.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.StockList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=stk_list")
public class GetCNStockListRichParam extends BaseStockRichParamModel<StockList> {
  public GetCNStockListRichParam(Application application) {
    super(application);
  }
}
