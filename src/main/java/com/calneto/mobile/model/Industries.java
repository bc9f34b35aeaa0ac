/*
 * Wraps a list of Industry.IndustryBean sectors, reusing that type instead of declaring its own
 * entry.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class Industries extends ApiModel<Industries.Data> {
    public static class Data extends BaseListModel<Industry.IndustryBean> {
    }
}
