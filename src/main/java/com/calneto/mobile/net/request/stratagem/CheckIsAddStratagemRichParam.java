/*
 * Declares a request whose reply is typed as BaseBooleanData. Its createHttpBody appends nothing
 * to the inherited list, so the body holds only what the base class provides.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = {"https://seller.api.quotes.example/index.php?c=mj&a=is_add&v=3.0"})
public class CheckIsAddStratagemRichParam extends BaseRichParam<BaseBooleanData> {
    private String stock_code;

    private String stock_name;

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
