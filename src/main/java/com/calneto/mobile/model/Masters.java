/*
 * The payload is a list of Master.MasterBean, not the MastersList.MasterBean that shares the same
 * simple name.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class Masters extends ApiModel<Masters.Data> {
    public static class Data extends BaseListModel<Master.MasterBean> {}

}
