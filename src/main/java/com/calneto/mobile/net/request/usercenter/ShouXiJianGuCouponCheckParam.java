/*
 * Sends an asc_id together with a coupon code and types the reply as ShouXiJianGuCoupon. The
 * constructor keeps both strings, and createHttpBody posts them as two form pairs before returning
 * the base body.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ShouXiJianGuCoupon;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 验证优惠券动作
 */

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=checkCoupon"})
public class ShouXiJianGuCouponCheckParam extends BaseRichParam<ShouXiJianGuCoupon> {
    private String asc_id;
    private String coupon_code;
    public ShouXiJianGuCouponCheckParam(String asc_id,String coupon_code){
        this.asc_id=asc_id;
        this.coupon_code=coupon_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        // The coupon code also passes through StringUtil.returnString and is added after asc_id.
        list.add(new NameValuePair("coupon_code", StringUtil.returnString(coupon_code)));
        return super.createHttpBody();
    }
}
