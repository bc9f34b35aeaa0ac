/*
 * Asks the maintenance-status endpoint about a given app version and returns BaseLongData. The
 * constructor keeps the version, and createHttpBody sends it with a channel field.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=st&a=is_maintenance")
public class GetMaintenanceRichParam extends BaseRichParam<BaseLongData> {

    private String version;

    public GetMaintenanceRichParam(String version) {
        this.version= version;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("version", version));
        // The channel is always Android, so only the version varies between calls. A null version
        // is passed through unchanged.
        list.add(new NameValuePair("channel", "Android"));
        return super.createHttpBody();
    }
}
