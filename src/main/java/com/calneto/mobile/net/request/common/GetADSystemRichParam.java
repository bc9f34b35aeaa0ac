package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * Desc：获取广告系统
 */
@HttpUri("https://content.api.sampleapp.example/index.php?c=group_page&a=index&v=3.0")
public class GetADSystemRichParam extends BaseRichParam<CommonADsystemModule> {

    /**
     * Requests the ad-system module for a page. The constructor keeps a page code and a content
     * id, and createHttpBody turns them into form pairs plus a fixed show_set_home flag of 1
     * before the base class builds the body.
     */
    private String page_code;
    private int content_id;
    public GetADSystemRichParam(String page_code, int content_id) {
        this.page_code = page_code;
        this.content_id = content_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // A null page code is sent as an empty string, so the page_code key is always present.
        list.add(new NameValuePair("page_code", page_code == null ? "" : page_code));
        // A content id of 0 means none and leaves the key out entirely, while 42 is sent as "42".
        if (content_id != 0)
            list.add(new NameValuePair("content_id", "" + content_id));
        list.add(new NameValuePair("show_set_home","1"));
        return super.createHttpBody();
    }
}
