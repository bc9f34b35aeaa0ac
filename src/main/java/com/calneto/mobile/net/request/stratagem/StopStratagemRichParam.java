/*
 * Posts one mj_id to the endpoint in @HttpUri and types the reply as BaseStringData. The
 * constructor keeps the id, and createHttpBody adds it as the only pair.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = {"https://seller.api.quotes.example/index.php?c=mj&a=offShelfMj&v=3.0"})
public class StopStratagemRichParam extends BaseRichParam<BaseStringData> {

    private String mj_id;

    public StopStratagemRichParam (String mj_id){
        this.mj_id = mj_id;
    }

    @Override
    protected HttpBody createHttpBody() {

        // Added without an empty check.
        list.add(new NameValuePair("mj_id", mj_id));

        return super.createHttpBody();
    }
}
