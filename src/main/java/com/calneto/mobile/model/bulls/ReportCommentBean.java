/*
 * Binds ApiModel's type parameter to the nested Data, which is a BaseListModel of
 * ReportCommentItemBean and adds no members.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class ReportCommentBean extends ApiModel<ReportCommentBean.Data>{

    public static class Data extends BaseListModel<ReportCommentItemBean> {

    }
}
