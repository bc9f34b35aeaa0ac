package com.calneto.mobile.activity;

/**
 * 设置改变的监听
 */
public interface IOnSettingChangedListener {

    /**
     * 设置项变化时调用
     */
    void onChanged(int id);
}
