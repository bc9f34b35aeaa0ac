/*
 * Asks the ad endpoint for ads tied to a page code and a content id. Both values are added to the
 * inherited parameter list before the superclass builds the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=custom_ad&a=index&v=2.0.1")
public class GetTALKADRichParam extends BaseRichParam<CommonADsystemModule> {
    private String page_code;
    private int content_id;

    public GetTALKADRichParam(String page_code,int content_id){
        this.page_code=page_code;
        this.content_id=content_id;
    }

    protected HttpBody createHttpBody() {
        // A null page code is sent as an empty string, so the page_code key is present on every
        // request.
        list.add(new NameValuePair("page_code",page_code==null?"":page_code));
        list.add(new NameValuePair("content_id",content_id+""));
        return super.createHttpBody();
    }
}
