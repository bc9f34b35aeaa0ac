/*
 * Binds ApiModel's type parameter directly to one ReportCommentItemBean and adds no members.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.ApiModel;

public class ReportCommentDetailBean extends ApiModel<ReportCommentItemBean> {

}
