/*
 * Builds the request body for the member-purchase remaining-time endpoint named by the HttpUri
 * annotation, sending one form pair, service_time, taken from the constructor.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RemainingDays;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe:获取会员购买剩余时间接口
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsvip&a=get_member_vip")
public class GetCaixuetangRemainingDaysParam extends BaseRichParam<RemainingDays> {

    private String service_time;

    public GetCaixuetangRemainingDaysParam(String service_time) {

        this.service_time = service_time;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The string goes in unchanged, with no empty check, before the superclass builds the
        // body.
        list.add(new NameValuePair("service_time", service_time));
        return super.createHttpBody();
    }
}
