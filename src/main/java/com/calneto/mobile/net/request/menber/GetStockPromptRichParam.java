package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * Request with no fields of its own; only the base pairs are sent.
 */
@HttpUri("https://u.api.service.example/index.php?c=stock&a=prompt&v=2.1")
public class GetStockPromptRichParam extends BaseRichParam<BaseLongData> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
