/*
 * Requests the stop-resume filter list into FilterRequestModel. It sends no pairs, unlike
 * GetAchieveFilterListRichParam, so the annotation's query string alone defines the request.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.FilterRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=stop_resume_filter&v=1.0")
public class GetStopResumeFilterListRichParam extends BaseRichParam<FilterRequestModel> {


    /**
     * The override only returns the superclass's body, with nothing added.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
