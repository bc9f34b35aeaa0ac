package com.calneto.mobile.enu;

/**
 * 发布直播时的类型
 */
public enum RELEASE_LIVE_TYPE {
    /**
     * The trailing comma is legal and adds no constant.
     */
    TEXT, //文字
    VOICE, //语音
    PRODUCT, //产品
}
