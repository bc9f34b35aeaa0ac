/*
 * Reports the device as offline by posting its IMEI and channel through the inherited parameter
 * list and the superclass body. It matches the online request except for the endpoint action.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=online&a=offline")
public class SendOffLineRichParam extends BaseRichParam<BaseStringData> {
    private String imei;
    private String channel;

    public SendOffLineRichParam(String imei,String channel) {
        this.imei=imei;
        this.channel=channel;
    }

    @Override
    protected HttpBody createHttpBody() {

        // Both values are added unchanged, with no default for an empty one.
        list.add(new NameValuePair("imei",imei));
        list.add(new NameValuePair("channel",channel));
        return super.createHttpBody();
    }
}
