/*
 * Requests combined refer and message data from the user API as a RefMsgRequestModel. It adds no
 * fields and leaves the body to the base class.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RefMsgRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sampleapp.example/index.php?c=refer_new&a=cankaoAndMsg&v=3.0")
public class GetRefMsgSumRichParam extends BaseRichParam<RefMsgRequestModel> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
