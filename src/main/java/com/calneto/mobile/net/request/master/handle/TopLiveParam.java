/*
 * Pins or unpins one post by sending its id and a top flag as two form fields.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 内参置顶: is_top "1" pins the post, "2" unpins it.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=policy_new&a=PolicyPlacedTop")
public class TopLiveParam extends BaseRichParam<ApiModel> {
    private String policy_id;
    private String is_top;

    public TopLiveParam(String policy_id, String is_top) {
        this.policy_id = policy_id;
        this.is_top = is_top;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both strings go into the list as given, without StringUtil.returnString, and is_top is
        // not limited to "1" or "2" by this code.
        list.add(new NameValuePair("policy_id", policy_id));
        list.add(new NameValuePair("is_top", is_top));
        return super.createHttpBody();
    }
}
