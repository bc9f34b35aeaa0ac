/*
 * Queries the risk status with no request-specific parameters; createHttpBody only returns the
 * superclass body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=risk&a=isRisk")
public class IsRiskRichParam extends BaseRichParam<BaseStringData> {
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
