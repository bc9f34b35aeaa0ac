/*
 * Requests the senior_change action and parses the reply as ManagerChangeBean. It overrides
 * createHttpBody to add finalCode to the inherited list, passed through StringUtil.returnString,
 * and then calls the BaseRichParam implementation.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ManagerChangeBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://quote-api.example/index.php?c=stock_card&a=senior_change&v=1.0")
public class ManagerChangeRichParam extends BaseRichParam<ManagerChangeBean> {
    private String finalCode;

    public ManagerChangeRichParam(String finalCode) {
        this.finalCode = finalCode;
    }


    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
    }
}
