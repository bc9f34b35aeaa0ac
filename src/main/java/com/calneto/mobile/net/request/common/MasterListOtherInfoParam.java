/*
 * Fetches miscellaneous data for the master list. The body carries a fixed version value of "2",
 * added to the inherited list before the superclass builds the body, next to the v=2.1 argument
 * already in the URL.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterListOtherInfo;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://clb.api.vendor.example/index.php?c=seller&a=miscellaneous&v=2.1")
public class MasterListOtherInfoParam extends BaseRichParam<MasterListOtherInfo> {

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("version","2"));
        return super.createHttpBody();
    }
}
