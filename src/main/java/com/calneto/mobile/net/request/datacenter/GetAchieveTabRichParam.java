/*
 * Fetches the achieve tab data into AchieveTabRequestModel. It adds no form pairs, so the
 * annotation's query string alone selects what is returned.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.AchieveTabRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=achieve_tab&v=1.0")
public class GetAchieveTabRichParam extends BaseRichParam<AchieveTabRequestModel> {


    /**
     * The override only delegates, so the body is exactly what the superclass builds.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
