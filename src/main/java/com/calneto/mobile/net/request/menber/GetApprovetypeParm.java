/*
 * Sends a request with no parameters of its own and decodes the reply as GetApproveType;
 * createHttpBody only returns the superclass result.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.GetApproveType;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 获取实名认证类型
 */
@HttpUri("https://u.api.example/index.php?c=certification&a=type&v=2.0")
public class GetApprovetypeParm extends BaseRichParam<GetApproveType> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
