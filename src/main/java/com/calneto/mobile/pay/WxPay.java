/*
 * Creates a WeChat API object with APP_ID, then wxPay fills a PayReq from the server's order
 * fields and sends it to the WeChat app.
 */
package com.calneto.mobile.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端下单返回的参数发起支付，结果由WXPayEntryActivity接收。
 */
public class WxPay {

    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    public IWXAPI api;

    public WxPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
    }

    public void wxPay(Context context, String appId, String partnerId, String prepayId, String packageValue,
                      String nonceStr, String timeStamp, String sign) {
        // The app is registered with the appId passed in, which may differ from the APP_ID used at
        // creation, and this happens before the request is sent.
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }
}
