/*
 * Asks for a company finance section selected by finalCode and tag, and parses the result into
 * ComIncomeBean. The constructor only stores the two strings. The body method adds each, through
 * StringUtil.returnString, to the inherited list, then defers to the base createHttpBody.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ComIncomeBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://mk2.api.stock-service.example/index.php?c=stock_card&a=finance_profit&v=1.0")
public class CompanyIncomeRichParam extends BaseRichParam<ComIncomeBean>{
    private String finalCode;
    private String tag;

    /**
     * The constructor makes no checks, and the strings are used only when createHttpBody runs.
     */
    public CompanyIncomeRichParam(String finalCode, String tag) {
        this.finalCode = finalCode;
        this.tag = tag;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The finalCode pair is added before the tag pair, as in the sibling company requests.
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        list.add(new NameValuePair("tag", StringUtil.returnString(tag)));
        return super.createHttpBody();
    }
}
