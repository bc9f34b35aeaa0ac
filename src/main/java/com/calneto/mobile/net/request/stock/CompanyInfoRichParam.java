/*
 * Requests a company's base information for a single finalCode and parses the reply into
 * CompanyInfo. createHttpBody adds that code, passed through StringUtil.returnString, to the
 * inherited pair list before calling the base builder.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CompanyInfo;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://mk2.api.stock-service.example/index.php?c=stock_card&a=base_info&v=1.0")
public class CompanyInfoRichParam extends BaseRichParam<CompanyInfo> {
    private String finalCode;

    /**
     * The code is stored as given; nothing is checked until the body is built.
     */
    public CompanyInfoRichParam(String finalCode) {
        this.finalCode = finalCode;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
    }
}
