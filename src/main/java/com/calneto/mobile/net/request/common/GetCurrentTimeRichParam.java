/*
 * Asks the server for its current time as a ServerTime. The endpoint's flags sit in the annotated
 * URI, and no body fields are added here.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ServerTime;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=time&a=get_current_time&fp=1")
public class GetCurrentTimeRichParam extends BaseRichParam<ServerTime> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
