/*
 * Stock information query for a stock code, optionally within a combine; createHttpBody sends both
 * stock_code and combine_id before the base class builds the body, typed by StockInfoModel.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.StockInfoModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=entrust&a=getStockInfo")

public class GetStockInfoRichParam extends BaseRichParam<StockInfoModel> {
    private String stock_code;
    private int combine_id;


    /**
     * Leaves combine_id at its int default, so this form still sends combine_id, as "0".
     */
    public GetStockInfoRichParam(String stock_code) {
        this.stock_code = stock_code;
    }

    public GetStockInfoRichParam(String stock_code, int combine_id) {
        this.stock_code = stock_code;
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("combine_id", "" + combine_id));
        return super.createHttpBody();
    }
}
