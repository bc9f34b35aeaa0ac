/*
 * Asks for a publish time from a number of pre-sell days passed as a string; that string is the
 * only form pair, and the reply is typed by BaseLongData.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=seller_combine&a=getPubTime")
public class GetPubRichParam extends BaseRichParam<BaseLongData> {

    private String pre_sell_days;

    public GetPubRichParam(String pre_sell_days) {
        this.pre_sell_days = pre_sell_days;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Sent exactly as passed; no numeric or empty check is done here.
        list.add(new NameValuePair("pre_sell_days", pre_sell_days));
        return super.createHttpBody();
    }
}
