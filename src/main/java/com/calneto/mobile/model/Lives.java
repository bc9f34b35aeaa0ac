/*
 * Declares a response whose payload, Data, is a BaseListModel of Live.LiveBean entries.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * 直播
 */
public class Lives extends ApiModel<Lives.Data> {
    public static class Data extends BaseListModel<Live.LiveBean>{

    }
}
