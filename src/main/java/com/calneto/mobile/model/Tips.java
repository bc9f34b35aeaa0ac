/*
 * Describes a list response whose elements are Tip.TipBean, the same shape as Tip.Data.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class Tips extends ApiModel<Tips.Data> {

    public static class Data extends BaseListModel<Tip.TipBean> {}
}
