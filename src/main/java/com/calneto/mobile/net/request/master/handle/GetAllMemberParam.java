/*
 * Parameterless request for the member list endpoint named in the annotation; it adds no pairs of
 * its own, so the body is whatever the base class builds, and the reply is typed by BaseData.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=policy_new&a=getAllMember&v=1.1")
public class GetAllMemberParam extends BaseRichParam<BaseData> {

    public GetAllMemberParam() {
    }

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
