/*
 * Fetches a seller's base profile, typed to MasterBaseInfo, keyed by the single seller id given at
 * construction.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterBaseInfo;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://clb.api.stockapp.example/index.php?c=seller&a=getSellerInfo")
public class TeacherBaseInfoParam extends BaseRichParam<MasterBaseInfo> {
    private String seller_id;

    public TeacherBaseInfoParam(String seller_id) {
        this.seller_id = seller_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // When StringUtil.isEmpty reports the id empty, "0" is sent in its place, so the seller_id
        // pair is present on every request.
        list.add(new NameValuePair("seller_id", StringUtil.isEmpty(seller_id) ? "0" : seller_id));
        return super.createHttpBody();
    }
}
