/*
 * Requests a company finance section keyed by finalCode and tag, with the reply typed as
 * ComFinanceBean. The constructor only stores the two strings. createHttpBody routes each through
 * StringUtil.returnString into the inherited pair list before the base builder runs.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ComFinanceBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://mk2.api.stock-service.example/index.php?c=stock_card&a=finance_capital&v=1.0")
public class CompanyFinanceRichParam extends BaseRichParam<ComFinanceBean> {
    private String finalCode;
    private String tag;

    /**
     * No validation happens here, and the stored strings are read only later, when the body is
     * built.
     */
    public CompanyFinanceRichParam(String finalCode, String tag) {
        this.finalCode = finalCode;
        this.tag = tag;
    }

    @Override
    protected HttpBody createHttpBody() {
        // finalCode is appended first and tag second, in the order the pairs reach the base
        // builder.
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        list.add(new NameValuePair("tag", StringUtil.returnString(tag)));
        return super.createHttpBody();
    }
}
