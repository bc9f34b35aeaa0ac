/*
 * Sends a single stock_code and types the reply as RequestStockStratagemModel, the same model the
 * paged list requests use. The constructor stores the code, and createHttpBody posts it as the
 * only pair.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.stratagem.RequestStockStratagemModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = {"https://clb.api.quotes.example/index.php?c=mj&a=mjListByStock&v=3.0"})
public class GetStockStratagemHotListRichParam extends BaseRichParam<RequestStockStratagemModel> {
    private String stock_code;



    public GetStockStratagemHotListRichParam(String stock_code){
        this.stock_code = stock_code;
    }


    @Override
    protected HttpBody createHttpBody() {
        // No paging pairs are sent, unlike the list requests that share this reply model.
        list.add(new NameValuePair("stock_code", stock_code));
        return super.createHttpBody();
    }
}
