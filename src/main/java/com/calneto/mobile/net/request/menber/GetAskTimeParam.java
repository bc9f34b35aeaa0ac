/*
 * Sends a request with no parameters of its own and reads the reply as BaseData; createHttpBody
 * adds no pairs before deferring to the superclass.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.example/index.php?c=member_question&a=getAskTime&v=3.0")
public class GetAskTimeParam extends BaseRichParam<BaseData> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
