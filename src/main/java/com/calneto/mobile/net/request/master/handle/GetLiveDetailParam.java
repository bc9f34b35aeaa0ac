/*
 * Requests details of one policy: the policy id from the constructor becomes the single form pair,
 * added before the base class builds the body, and the reply is typed by MasterLiveDetail.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterLiveDetail;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.mobile-host.example/index.php?c=policy_new&a=details&v=3.0")
public class GetLiveDetailParam extends BaseRichParam<MasterLiveDetail> {

    private int policy_id;

    public GetLiveDetailParam(int policy_id) {
        this.policy_id = policy_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // String.valueOf gives the decimal text, e.g. 12 becomes "12".
        list.add(new NameValuePair("policy_id", String.valueOf(policy_id)));
        return super.createHttpBody();
    }
}
