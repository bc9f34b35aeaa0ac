/*
 * Requests member share information with no parameters of its own; the override only returns
 * whatever body the superclass builds.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ShareMemberInfo;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=member&a=member_info")
public class GetShareInfoRichParam extends BaseRichParam<ShareMemberInfo> {
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
