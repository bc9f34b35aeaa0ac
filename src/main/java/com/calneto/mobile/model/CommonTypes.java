/*
 * Envelope whose payload is a BaseListModel of CommonType.CommonTypeBean items.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class CommonTypes extends ApiModel<CommonTypes.Data> {
    public static class Data extends BaseListModel<CommonType.CommonTypeBean> {
    }
}
