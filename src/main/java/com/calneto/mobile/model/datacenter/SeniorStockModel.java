/*
 * Pairs two lists of SeniorStockItemModel, opdata and data, which are stored and returned without
 * null guards or copying.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SeniorStockModel extends BaseModel {
    /**
     * May be null independently of data, so callers must check each list separately.
     */
    private List<SeniorStockItemModel> opdata;
    private List<SeniorStockItemModel> data;

    public List<SeniorStockItemModel> getOpdata() {
        return opdata;
    }

    public void setOpdata(List<SeniorStockItemModel> opdata) {
        this.opdata = opdata;
    }

    public List<SeniorStockItemModel> getData() {
        return data;
    }

    public void setData(List<SeniorStockItemModel> data) {
        this.data = data;
    }
}
