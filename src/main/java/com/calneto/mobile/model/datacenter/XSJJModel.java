/*
 * Pairs two lists of XSJJItemModel, opdata and data, each stored and returned as given with no
 * null guard.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class XSJJModel extends BaseModel {
    /**
     * Either list may be null on its own, so callers must check both.
     */
    private List<XSJJItemModel> opdata;
    private List<XSJJItemModel> data;

    public List<XSJJItemModel> getOpdata() {
        return opdata;
    }

    public void setOpdata(List<XSJJItemModel> opdata) {
        this.opdata = opdata;
    }

    public List<XSJJItemModel> getData() {
        return data;
    }

    public void setData(List<XSJJItemModel> data) {
        this.data = data;
    }
}
