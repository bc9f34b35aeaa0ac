/*
 * Stores a trend choice and its reason and sends both as form fields, each passed through
 * StringUtil.returnString.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 发布观点: point "0" clears the trend view, "1" is up, "2" is down; reason may be empty.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=point&a=post")
public class ReleasePointParam extends BaseRichParam<ApiModel> {
    private String point;
    private String reason;

    public ReleasePointParam(String point, String reason) {
        this.point = point;
        this.reason = reason;
    }

    @Override
    protected HttpBody createHttpBody() {
        // point is a string, so this code does not limit it to "0", "1" or "2"; whatever the
        // caller passes is forwarded after StringUtil.returnString.
        list.add(new NameValuePair("point", StringUtil.returnString(point)));
        list.add(new NameValuePair("reason", StringUtil.returnString(reason)));
        return super.createHttpBody();
    }
}
