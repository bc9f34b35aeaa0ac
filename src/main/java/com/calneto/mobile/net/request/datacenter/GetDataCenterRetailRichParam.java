/*
 * Requests a group page from the content service, parsed into PSHReadmeRequestModel. The page code
 * and version sit in the annotation. The empty constructor and the delegating override add no
 * pairs, so every parameter comes from the URI.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.PSHReadmeRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 个人散户
 */
@HttpUri("https://content.api.stockapp.example/index.php?c=group_page&a=index&page_code=data_center_retail&v=2.0.1")
public class GetDataCenterRetailRichParam extends BaseRichParam<PSHReadmeRequestModel> {

    public GetDataCenterRetailRichParam() {
    }

    /**
     * The override adds nothing; without it, the inherited method would run the same way.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
