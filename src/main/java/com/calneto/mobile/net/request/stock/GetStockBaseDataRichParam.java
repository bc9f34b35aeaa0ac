/*
 * Builds a GET request to the index action that is parsed into StockBaseData. It carries two
 * caller-supplied strings, list and pagecall, copied unchanged. GetStockBasePartDataRichParam has
 * the same shape but uses c=stkbase.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.StockBaseData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/index.php?c=index&a=index")
public class GetStockBaseDataRichParam extends BaseStockRichParamModel<StockBaseData> {

    private String list;
    private String pagecall;

    public GetStockBaseDataRichParam(Application application, String list, String pagecall) {
        super(application);
        this.list = list;
        this.pagecall = pagecall;
    }


}
