/*
 * Sends the caller's agency code together with the phone number from BaseApplication to the
 * @HttpUri endpoint typed with PositionVideoEntity.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.compliance.PositionVideoEntity;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 官网风险视频
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=position&a=video")
public class PositionVideoParam extends BaseRichParam<PositionVideoEntity> {

    private String agency_code;

    public PositionVideoParam(String agency_code) {
        this.agency_code = agency_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        // The phone number is fetched when the body is built, after agency_code has been added.
        // Unlike agency_code, it is not wrapped by StringUtil.returnString.
        list.add(new NameValuePair("member_mobile", BaseApplication.getMobileNumber()));
        return super.createHttpBody();
    }
}
