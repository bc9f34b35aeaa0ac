/*
 * Shared base for the stock requests. Its constructor copies the app id, device string, token,
 * client id, key, version and member id into fields, so each subclass carries them next to its own
 * fields. setFromPage sets an optional page tag and returns the same object.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.application.Constans;
import com.calneto.mobile.utils.CalneToCommon;

public class BaseStockRichParamModel<T> extends HttpRichParamModel<T> {
    protected String fromPage = "";

    protected String client_id = "";
    protected String appid;
    protected String device;
    protected String token;
    protected String key;
    protected String ver;
    protected String member_id;

    /**
     * The application must be a BaseApplication, because it is cast to read the token; any other
     * Application subclass makes the cast throw ClassCastException. All values are read once here,
     * so a later token change does not reach an existing instance.
     */
    public BaseStockRichParamModel(Application application) {
        appid = Constans.getStockAppID(application);
        device = CalneToCommon.getDeviceForStockApi(application.getApplicationContext());
        token = ((BaseApplication)application).getToken();
        client_id = BaseApplication.uuid;
        key = BaseApplication.getKey();
        ver = "V3.0.3.18042500";
        // The member id is appended to an empty string, so an id of 15 is stored as "15".
        member_id = BaseApplication.getMember_id() + "";
    }

    /**
     * The return type is the base class, so chaining new Sub(app).setFromPage("x") yields a
     * BaseStockRichParamModel<T> reference rather than the subclass type.
     */
    public BaseStockRichParamModel<T> setFromPage(String fromPage){
        this.fromPage = fromPage;
        return this;
    }
}
