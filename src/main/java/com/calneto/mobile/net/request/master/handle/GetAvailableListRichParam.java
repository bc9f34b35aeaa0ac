/*
 * Request with no parameters of its own for the available-list endpoint; createHttpBody only
 * delegates to the base class, and the reply is typed by AvailableModel.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.AvailableModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=seller_combine&a=getAvailableList")
public class GetAvailableListRichParam extends BaseRichParam<AvailableModel> {

    public GetAvailableListRichParam() {
    }

    @Override
    protected HttpBody createHttpBody() {

        return super.createHttpBody();
    }
}
