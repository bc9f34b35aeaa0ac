/*
 * Requests a token by GET and parses it into Token. It extends HttpRichParamModel directly, and on
 * construction fills appid from Constans.getStockAppID and device from
 * CalneToCommon.getDeviceForStockApi.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.mobile.application.Constans;
import com.calneto.mobile.model.stock.Token;
import com.calneto.mobile.utils.CalneToCommon;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/token/?")
public class GetTokenRichParam extends HttpRichParamModel<Token> {
    protected String device;
    protected String appid;

    public GetTokenRichParam(Application application) {
        appid = Constans.getStockAppID(application);
        // The device value is derived from the application context rather than from the
        // Application object itself.
        device = CalneToCommon.getDeviceForStockApi(application.getApplicationContext());
    }
}
