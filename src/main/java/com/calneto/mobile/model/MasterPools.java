/*
 * Wraps a list of MasterPool.MasterPoolBean records as its payload, sharing the bean type with the
 * single-record MasterPool model.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class MasterPools extends ApiModel<MasterPools.Data> {

    public static class Data extends BaseListModel<MasterPool.MasterPoolBean> {
    }
}
