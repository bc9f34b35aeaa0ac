/*
 * Holds one order entry of a combine: amount, id, price, stock code and two flags, add and del.
 * Nothing has a setter, so values come only from parsing.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class Entrust extends BaseModel {
    private int entrust_amount;
    private int entrust_id;
    /**
     * A float, so prices keep only about seven significant digits.
     */
    private float entrust_price;
    private String stock_code;
    /**
     * Both flags read false when their keys are absent, so a missing flag looks the same as an
     * explicit false.
     */
    private boolean add;
    private boolean del;

    public int getEntrust_amount() {
        return entrust_amount;
    }

    public int getEntrust_id() {
        return entrust_id;
    }

    public float getEntrust_price() {
        return entrust_price;
    }

    public String getStock_code() {
        return stock_code;
    }

    public boolean isAdd() {
        return add;
    }

    public boolean isDel() {
        return del;
    }
}
