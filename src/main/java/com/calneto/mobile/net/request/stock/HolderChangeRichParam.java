/*
 * Requests the holder_change action and parses the reply as HolderChangeBean. It overrides
 * createHttpBody to append finalCode as a name-value pair to the inherited list, then delegates to
 * BaseRichParam, so the pair is already present when the base method runs.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.HolderChangeBean;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://quote-api.example/index.php?c=stock_card&a=holder_change&v=1.0")
public class HolderChangeRichParam extends BaseRichParam<HolderChangeBean> {
    private String finalCode;

    public HolderChangeRichParam(String finalCode) {
        this.finalCode = finalCode;
    }


    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
    }
}
