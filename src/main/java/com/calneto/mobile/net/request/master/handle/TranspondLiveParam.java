/*
 * Reposts a post with a comment and a push choice; the constructor stores the three values and
 * createHttpBody adds them as form fields.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 转发内参: reposts the post policy_id with a comment; is_push 1 notifies all members, 2 does not.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=policy_new&a=forwarding_post_new")
public class TranspondLiveParam extends BaseRichParam<ApiModel> {
    private String policy_id;
    private String content;
    private int is_push;

    public TranspondLiveParam(String policy_id, String content, int is_push) {
        this.policy_id = policy_id;
        this.content = content;
        this.is_push = is_push;
    }

    @Override
    protected HttpBody createHttpBody() {
        // policy_id is added as given, while content passes through StringUtil.returnString.
        list.add(new NameValuePair("policy_id", policy_id));
        list.add(new NameValuePair("content", StringUtil.returnString(content)));
        // is_push is written as decimal text, so 1 becomes "1"; values other than 1 or 2 are not
        // rejected here.
        list.add(new NameValuePair("is_push", String.valueOf(is_push)));
        return super.createHttpBody();
    }
}
