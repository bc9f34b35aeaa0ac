/*
 * Sends a single viewpoint text as the point_text form field alongside the base fields.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 投顾更新观点: saves the seller's viewpoint text shown in the live room (read back as point_text).
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=live_view&a=upLiveView&v=3.0")
public class UpdateMasterPoint extends BaseRichParam<ApiModel> {
    private String point_text;

    public UpdateMasterPoint(String point_text) {
        this.point_text = point_text;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The text passes through StringUtil.returnString; this code sets no length limit, so the
        // whole string the caller gives is sent.
        list.add(new NameValuePair("point_text", StringUtil.returnString(point_text)));
        return super.createHttpBody();
    }
}
