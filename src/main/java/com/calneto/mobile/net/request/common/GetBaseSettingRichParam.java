/*
 * Loads the app's base settings, with HttpMaxRetry set to 3. createHttpBody does not call the base
 * class; it wraps the inherited list directly in a UrlEncodedFormBody, so the base class's own
 * body building is bypassed.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpMaxRetry;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpMaxRetry(3)
@HttpUri("https://content.api.sampleapp.example/index.php?c=st&a=one")
public class GetBaseSettingRichParam extends BaseRichParam<AppBaseSetting> {

    @Override
    protected HttpBody createHttpBody() {
        return new UrlEncodedFormBody(list);
    }

}
