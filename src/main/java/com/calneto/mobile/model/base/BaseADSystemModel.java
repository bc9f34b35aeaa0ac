package com.calneto.mobile.model.base;

import java.util.ArrayList;

/**
 * One ad-system module: its items arrive under the "child" key.
 */
public class BaseADSystemModel<T> extends BaseModel {

    /**
     * Null, not empty, when the server sends no "child" key.
     */
    private ArrayList<T> child;

    public ArrayList<T> getChild() {
        return child;
    }

    public void setChild(ArrayList<T> child) {
        this.child = child;
    }
}
