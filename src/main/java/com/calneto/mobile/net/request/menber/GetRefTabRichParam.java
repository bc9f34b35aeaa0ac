/*
 * Request for the reference tab data, typed to ReferenceTabModel; it adds no parameters, so the
 * body is built solely by the base class.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ReferenceTabModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=refer&a=get_tab&v=2.2")
public class GetRefTabRichParam extends BaseRichParam<ReferenceTabModel>{

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
