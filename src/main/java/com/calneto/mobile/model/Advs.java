package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class Advs extends ApiModel<Advs.Data> {

    /**
     * Each item is a BannerModule.BannerBean, the same type the banner module uses.
     */
    public static class Data extends BaseListModel<BannerModule.BannerBean> {
    }
}
