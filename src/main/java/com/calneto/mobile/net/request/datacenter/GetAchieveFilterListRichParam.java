/*
 * Requests the achieve filter list into FilterRequestModel. The constructor keeps one string, and
 * createHttpBody sends it as a single form pair before returning the superclass's body.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.FilterRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=achieve_filter_list&v=1.0")
public class GetAchieveFilterListRichParam extends BaseRichParam<FilterRequestModel> {

    private String keyword;

    public GetAchieveFilterListRichParam(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The wire key is filter, not keyword, and the value is passed to NameValuePair as given,
        // with no wrapping.
        list.add(new NameValuePair("filter", keyword));
        return super.createHttpBody();
    }
}
