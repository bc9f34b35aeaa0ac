/*
 * Deletes a post by po_id through the unversioned del action, typed to ApiModel.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://seller.api.stockapp.example/index.php?c=policy&a=del")
public class DeleteParam extends BaseRichParam<ApiModel> {
    private String po_id;

    public DeleteParam(String po_id) {
        this.po_id = po_id;
    }

    @Override
    protected HttpBody createHttpBody() {

        // When StringUtil.isEmpty reports the id empty, an empty string is sent, so the po_id key
        // is always present.
        list.add(new NameValuePair("po_id", StringUtil.isEmpty(po_id) ? "" : po_id));
        return super.createHttpBody();
    }
}
