/*
 * Requests the ask-section hot page, whose page code is fixed in the annotated URI itself. No form
 * fields are added, so createHttpBody just returns the base class's body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AskActiveMasterModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=group_page&a=index&page_code=wengu_v3&v=3.0")
public class GetAskActiveHotRichParam extends BaseRichParam<AskActiveMasterModel> {

    public GetAskActiveHotRichParam() {
    }

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
