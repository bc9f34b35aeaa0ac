/*
 * Requests data for one seller, mapped to InvMasterPoint; the seller id is kept as text and sent
 * through StringUtil.returnString as the only form pair the class adds.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.InvMasterPoint;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://app.backend.example/index.php?c=seller&a=seller_policy&seller_id=681&v=3.0")
public class InvestmentMasterPoint extends BaseRichParam<InvMasterPoint> {

    /**
     * A String, not an int, so the id is passed on without numeric conversion.
     */
    private String seller_id;

    public InvestmentMasterPoint(String seller_id) {
        this.seller_id = seller_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("seller_id",StringUtil.returnString(seller_id)));
        return super.createHttpBody();
    }
}
