/*
 * Requests the finance_primary action and parses the reply as MainIndexBean. It overrides
 * createHttpBody to add two pairs to the inherited list, finalCode and then tag, each passed
 * through StringUtil.returnString, and then delegates to BaseRichParam.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MainIndexBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://quote-api.example/index.php?c=stock_card&a=finance_primary&v=1.0")
public class MainIndexRichparam extends BaseRichParam<MainIndexBean> {
    private String finalCode;
    private String tag;

    public MainIndexRichparam(String finalCode, String tag) {
        this.finalCode = finalCode;
        this.tag = tag;
    }


    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        list.add(new NameValuePair("tag", StringUtil.returnString(tag)));
        return super.createHttpBody();
    }
}
