/*
 * Binds Data, a BaseListModel whose type argument is SearchNewsPolicyModel, as ApiModel's type
 * argument, and adds no fields.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class SearchLiveMoreModel extends ApiModel<SearchLiveMoreModel.Data> {

    public static class Data extends BaseListModel<SearchNewsPolicyModel> {

    }
}
