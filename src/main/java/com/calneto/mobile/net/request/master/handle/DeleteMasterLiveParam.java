/*
 * Deletes one live post by its po_id through the versioned del action, typed to ApiModel.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 删除实况
 */
@HttpUri("https://seller.api.stockapp.example/index.php?c=policy&a=del&v=1.1")
public class DeleteMasterLiveParam extends BaseRichParam<ApiModel> {
    private String po_id;

    public DeleteMasterLiveParam(String po_id) {
        this.po_id = po_id;
    }

    @Override
    protected HttpBody createHttpBody() {

        // po_id goes out unchecked; unlike DeleteParam, an empty or null id gets no fallback to an
        // empty string.
        list.add(new NameValuePair("po_id", po_id));

        return super.createHttpBody();
    }
}
