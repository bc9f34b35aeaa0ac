/*
 * Requests the stock_card index action and parses the reply as StockCardInfo. It overrides
 * createHttpBody to add finalCode to the inherited list, then calls the BaseRichParam
 * implementation, so the pair is already present.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.stock.StockCardInfo;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://quote-api.example/index.php?c=stock_card&a=index&v=1.0")
public class StockCardRichParam extends BaseRichParam<StockCardInfo> {
    private String finalCode;

    public StockCardRichParam(String finalCode) {
        this.finalCode = finalCode;
    }


    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
    }
}
