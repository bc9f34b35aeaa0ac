package com.calneto.mobile.model.base;

import java.util.ArrayList;

/**
 * Payload holding a page of rows under the "list" key.
 */
public class BaseListModel<T> extends BaseModel {

    /**
     * Null, not empty, when the "list" key is missing.
     */
    private ArrayList<T> list;

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }
}
