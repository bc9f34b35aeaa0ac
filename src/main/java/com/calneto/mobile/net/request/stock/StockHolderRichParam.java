/*
 * Requests the top_stock action and parses the reply as StockHolderBean. It overrides
 * createHttpBody to add finalCode to the inherited list, then calls the BaseRichParam
 * implementation, so the pair is already present.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockHolderBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://quote-api.example/index.php?c=stock_card&a=top_stock&v=1.0")
public class StockHolderRichParam extends BaseRichParam<StockHolderBean> {
    private String finalCode;

    public StockHolderRichParam(String finalCode) {
        this.finalCode = finalCode;
    }


    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
    }
}
