/*
 * Fetches one finance section of a company, named by finalCode and tag. createHttpBody passes both
 * strings through StringUtil.returnString, adds them as pairs to the inherited list, and then lets
 * the base method build the body. The reply maps to ComCashBean.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ComCashBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://mk2.api.stock-service.example/index.php?c=stock_card&a=finance_cash&v=1.0")
public class CompanyCashRichParam extends BaseRichParam<ComCashBean> {
    private String finalCode;
    private String tag;

    /**
     * Neither argument is checked here, and both are kept exactly as passed until the body is
     * built.
     */
    public CompanyCashRichParam(String finalCode, String tag) {
        this.finalCode = finalCode;
        this.tag = tag;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The finalCode pair is added before the tag pair.
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        list.add(new NameValuePair("tag", StringUtil.returnString(tag)));
        return super.createHttpBody();
    }
}
