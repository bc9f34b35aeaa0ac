/*
 * Asks whether a plan is released, given a plan class id and a payment serial. Both are added to
 * the inherited parameter list, and the superclass body is returned.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=plan&a=is_release")
public class IsPLanReleaseRichParam extends BaseRichParam<BaseStringData> {
    private String plan_class_id;
    private String pay_sn;
    public IsPLanReleaseRichParam(String plan_class_id,String pay_sn){
        this.plan_class_id=plan_class_id;
        this.pay_sn=pay_sn;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both values are added exactly as given, with none of the empty-string substitution that
        // several sibling requests apply.
        list.add(new NameValuePair("plan_class_id",plan_class_id));
        list.add(new NameValuePair("pay_sn",pay_sn));
        return super.createHttpBody();
    }
}
