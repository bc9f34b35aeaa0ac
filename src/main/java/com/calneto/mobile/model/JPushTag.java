/*
 * Data fixes BaseListModel's element type to String and is ApiModel's type argument.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class JPushTag extends ApiModel<JPushTag.Data> {
    public static class Data extends BaseListModel<String> {
    }
}
