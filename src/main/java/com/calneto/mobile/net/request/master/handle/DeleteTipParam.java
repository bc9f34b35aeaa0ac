/*
 * Builds the form body for a delete request against the endpoint in the annotation. It sends one
 * id under the key jn_id, and the reply is typed by ApiModel.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=jn&a=deleteJn")
public class DeleteTipParam extends BaseRichParam<ApiModel> {

    private String object_id;

    public DeleteTipParam(String id) {
        this.object_id = id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // When StringUtil.isEmpty judges the stored id empty, an empty string is sent under jn_id
        // in its place, so the pair is present in every body.
        list.add(new NameValuePair("jn_id", StringUtil.isEmpty(object_id) ? "" : object_id));
        return super.createHttpBody();
    }
}
