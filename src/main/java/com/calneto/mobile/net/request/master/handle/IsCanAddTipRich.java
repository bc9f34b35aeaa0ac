/*
 * Sends a stock's code and name and types the reply by IsCanAddTip; the constructor stores both
 * strings, and createHttpBody adds them in that order before returning what the base class builds.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.IsCanAddTip;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=jn&a=is_stock_jn")
public class IsCanAddTipRich extends BaseRichParam<IsCanAddTip> {

    private String stock_code;
    private String stock_name;

    public IsCanAddTipRich(String stock_code, String stock_name) {
        this.stock_code = stock_code;
        this.stock_name = stock_name;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        // Both values are sent as passed, with no empty check.
        list.add(new NameValuePair("stock_name", stock_name));
        return super.createHttpBody();
    }
}
