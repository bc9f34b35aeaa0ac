/*
 * Fetches seller information with no parameters of its own; the empty constructor and the body
 * method add nothing, so the request body is just what the base class builds, typed by SellerInfo.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.SellerInfo;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=entrust&a=getSellerInfo")
public class GetSellerInfoRichParam extends BaseRichParam<SellerInfo> {

    public GetSellerInfoRichParam() {
    }

    @Override
    protected HttpBody createHttpBody() {

        return super.createHttpBody();
    }
}
