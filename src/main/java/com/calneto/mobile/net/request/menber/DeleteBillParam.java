/*
 * Sends one bill entry's lg_id to the endpoint named by the HttpUri annotation and reads the reply
 * as ApiModel.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.example/index.php?c=bill&a=put")
public class DeleteBillParam extends BaseRichParam<ApiModel> {

    private String  lg_id;

    public DeleteBillParam(String lg_id) {
        super();
        this.lg_id = lg_id ;
    }

    @Override
    protected HttpBody createHttpBody() {
        // lg_id is passed through unchanged, with no null or empty check, and it is the only pair
        // added here.
        list.add(new NameValuePair("lg_id", lg_id));
        return super.createHttpBody();
    }

}
