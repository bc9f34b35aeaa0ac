/*
 * Sends the id of a single tip to take it off sale, as one form field next to the base fields.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 投顾锦囊下架: takes one tip off sale early.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=jn&a=belowShelves")
public class TipUnshelverelParam extends BaseRichParam<ApiModel> {
    private String jn_id;

    public TipUnshelverelParam(String jn_id) {
        this.jn_id = jn_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // jn_id is a string, wrapped by StringUtil.returnString before it is added, and its format
        // is not checked here.
        list.add(new NameValuePair("jn_id", StringUtil.returnString(jn_id)));
        return super.createHttpBody();
    }
}
