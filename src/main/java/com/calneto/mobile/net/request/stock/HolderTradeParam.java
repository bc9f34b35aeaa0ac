/*
 * Requests the trade_data action and parses the reply as IdentityTradeBean. It overrides
 * createHttpBody to add finalCode to the inherited list, then hands off to BaseRichParam, so the
 * pair is already there when the base method runs.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.IdentityTradeBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://quote-api.example/index.php?c=stock_card&a=trade_data&v=1.0")
public class HolderTradeParam extends BaseRichParam<IdentityTradeBean> {
    private String finalCode;


    public HolderTradeParam(String finalCode) {
        this.finalCode = finalCode;

    }


    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
    }
}
