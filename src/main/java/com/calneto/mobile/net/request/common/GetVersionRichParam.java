/*
 * Asks the version endpoint about one version type and a device IMEI. It wraps the inherited
 * parameter list in its own URL-encoded form body rather than using the superclass body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.calneto.mobile.model.Version;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=vr&a=one")
public class GetVersionRichParam extends BaseRichParam<Version> {
    private String imei;
    private String type;

    /**
     * Arguments arrive as type then imei, the reverse of the field order, and both are Strings.
     */
    public GetVersionRichParam(String type,String imei){
        this.type=type;
        this.imei=imei;
    }

    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("version_type",type));
        list.add(new NameValuePair("imei",imei));

        HttpBody body = new UrlEncodedFormBody(list);
        return body;
    }
}
