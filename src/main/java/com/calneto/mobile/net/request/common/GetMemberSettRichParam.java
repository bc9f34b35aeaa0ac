/*
 * Sends an id and a tag to the refer set endpoint on the user API and expects BaseStringData back.
 * The constructor keeps both values, and createHttpBody adds them as form pairs before the base
 * class builds the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sampleapp.example/index.php?c=refer&a=set&v=3.0")
public class GetMemberSettRichParam extends BaseRichParam<BaseStringData> {

    private long id;
    private String tag;

    public GetMemberSettRichParam(long id,String tag) {
        this.id = id;
        this.tag = tag;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The long id is sent in decimal, so values beyond int range still go out intact.
        list.add(new NameValuePair("id", "" + id));
        list.add(new NameValuePair("tag", tag));
        return super.createHttpBody();
    }
}
