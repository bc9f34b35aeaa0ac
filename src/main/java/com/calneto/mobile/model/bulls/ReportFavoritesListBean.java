/*
 * Binds ApiModel to the nested Data, a BaseListModel of ReportListItemBean with no added members.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class ReportFavoritesListBean extends ApiModel<ReportFavoritesListBean.Data> {

    public static class Data extends BaseListModel<ReportListItemBean> {

    }
}
