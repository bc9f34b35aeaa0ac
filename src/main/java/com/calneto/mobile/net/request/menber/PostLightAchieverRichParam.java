/*
 * Asks the server to light an achievement of a given kind, sent as a numeric type code.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=achiever&a=light_achiever")
public class PostLightAchieverRichParam extends BaseRichParam<BaseStringData> {
    private int type_num;
    /**
     * Only one kind exists, so every non-null argument produces type_num 1.
     */
    public static enum AchieverType{Stock};
    /**
     * A null type skips the branch and leaves type_num at 0, which is sent as "0".
     */
    public PostLightAchieverRichParam(AchieverType type) {
        if (type == AchieverType.Stock) {
            type_num = 1;
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("type_num", type_num + ""));
        return super.createHttpBody();
    }
}
