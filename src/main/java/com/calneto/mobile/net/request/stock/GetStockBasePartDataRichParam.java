/*
 * Builds a GET request with c=stkbase that is parsed into StockBaseData. It takes the same list
 * and pagecall strings as GetStockBaseDataRichParam, so both responses fill the same model from
 * different URLs.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.StockBaseData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/index.php?c=stkbase&a=index")
public class GetStockBasePartDataRichParam extends BaseStockRichParamModel<StockBaseData> {
    private String list;
    private String pagecall;

    public GetStockBasePartDataRichParam(Application application, String list, String pagecall) {
        super(application);
        this.list = list;
        this.pagecall = pagecall;
    }
}
