/*
 * Response wrapper whose payload is a BaseListModel of VideoItemModel entries, adding no fields.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class SchoolSearchModel extends ApiModel<SchoolSearchModel.Data> {

    public static class Data extends BaseListModel<VideoItemModel> {
    }
}
