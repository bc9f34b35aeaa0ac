/*
 * Renames a live room by sending the seller id and the new title as form fields.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 更新内参名称: renames the seller's live room.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=policy&a=updatePolicyName&v=1.1")
public class UpdateLiveNameParam extends BaseRichParam<ApiModel> {
    private int seller_id;
    private String policy_title;

    public UpdateLiveNameParam(int seller_id, String policy_title) {
        this.seller_id = seller_id;
        this.policy_title = policy_title;
    }

    @Override
    protected HttpBody createHttpBody() {
        // seller_id is an int turned into text by concatenation, so 1005 is sent as "1005"; the
        // title goes through StringUtil.returnString, and its length is not checked here.
        list.add(new NameValuePair("seller_id", "" + seller_id));
        list.add(new NameValuePair("policy_title", StringUtil.returnString(policy_title)));
        return super.createHttpBody();
    }
}
