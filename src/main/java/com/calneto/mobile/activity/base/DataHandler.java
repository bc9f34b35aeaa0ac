/*
 * Holds one lazily created shared instance, whose doAction screens an API result before the caller
 * uses it.
 */
package com.calneto.mobile.activity.base;

import android.app.Activity;

import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.base.ApiModel;

/**
 * 接口返回数据的公共预处理。
 * doAction 返回 true 表示这次返回已被处理（没有可用的数据），调用方不再继续处理。
 */
public class DataHandler {

    private static DataHandler instance;

    private DataHandler() {
    }

    public static synchronized DataHandler getInstance() {
        if (instance == null) {
            instance = new DataHandler();
        }
        return instance;
    }

    /**
     * Returns true when data is null or the activity is null or finishing; otherwise it returns
     * false without looking inside data.
     */
    public boolean doAction(ApiModel<?> data, BaseApplication application, Activity activity) {
        if (data == null) {
            return true;
        }
        return activity == null || activity.isFinishing();
    }
}
