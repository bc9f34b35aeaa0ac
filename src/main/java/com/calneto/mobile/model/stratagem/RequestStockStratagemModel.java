/*
 * Binds ApiModel's payload to a BaseListModel of StockStratagemItemModel entries, through an empty
 * Data subclass that adds nothing.
 */
package com.calneto.mobile.model.stratagem;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class RequestStockStratagemModel extends ApiModel<RequestStockStratagemModel.Data> {
    public static class Data extends BaseListModel<StockStratagemItemModel> {
    }
}
