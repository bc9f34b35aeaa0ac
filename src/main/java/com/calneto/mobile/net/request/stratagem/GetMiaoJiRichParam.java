/*
 * Sends one value, finalCode, to the endpoint in @HttpUri and types the reply as IsMiaoJiModel.
 * The constructor keeps the code, and createHttpBody posts it under the key finalCode.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.stratagem.IsMiaoJiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = {"https://clb.api.quotes.example/index.php?c=mj&a=stock_in_guji&v=3.0"})
public class GetMiaoJiRichParam extends BaseRichParam<IsMiaoJiModel> {
    private String finalCode;

    public GetMiaoJiRichParam(String finalCode) {
        this.finalCode = finalCode;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Passed exactly as given, with no empty check.
        list.add(new NameValuePair("finalCode", finalCode));
        return super.createHttpBody();
    }
}
