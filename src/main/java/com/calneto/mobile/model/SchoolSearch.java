/*
 * Wraps a BaseListModel of SchoolSearchModel entries as the ApiModel payload, adding no fields of
 * its own.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class SchoolSearch extends ApiModel<SchoolSearch.Data> {

    public static class Data extends BaseListModel<SchoolSearchModel> {
    }

}
