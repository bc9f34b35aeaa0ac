/*
 * The payload is a list of MasterViewpointItemModel entries; this class adds no fields or logic.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class MasterViewpoint extends ApiModel<MasterViewpoint.Data> {
    public static class Data extends BaseListModel<MasterViewpointItemModel> {}
}
