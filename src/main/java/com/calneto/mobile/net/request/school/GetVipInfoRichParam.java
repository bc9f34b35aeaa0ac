/*
 * Builds the request for the member expiry endpoint, with BaseStringData as the type argument and
 * no parameters.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe:获取专属会员过期时间
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsvip&a=get_vip_info")
public class GetVipInfoRichParam extends BaseRichParam<BaseStringData> {
    /**
     * Delegates without adding pairs.
     */
    @Override
    protected HttpBody createHttpBody() {


        return super.createHttpBody();
    }
}
