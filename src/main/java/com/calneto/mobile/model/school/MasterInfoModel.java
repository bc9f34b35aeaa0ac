/*
 * Response wrapper whose payload is a BaseListModel of MasterItemInfoModel entries, adding
 * nothing.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class MasterInfoModel extends ApiModel<MasterInfoModel.Data> {
    public static class Data extends BaseListModel<MasterItemInfoModel> {
    }
}
