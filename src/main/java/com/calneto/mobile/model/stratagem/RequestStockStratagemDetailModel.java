/*
 * Binds ApiModel's payload to a single StockStratagemItemModel through an empty Data subclass.
 */
package com.calneto.mobile.model.stratagem;

import com.calneto.mobile.model.base.ApiModel;

public class RequestStockStratagemDetailModel extends ApiModel<RequestStockStratagemDetailModel.Data> {

    public static class Data extends StockStratagemItemModel {
    }
}
