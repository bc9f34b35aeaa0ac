/*
 * One holding in a pool: an id, a stock code, cost and current price, a stock_real amount, and two
 * flags isDel and isAdd that start false and change only through setDel and setAdd. Numeric fields
 * read 0 when unset and the code is returned as stored, possibly null.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.BaseModel;

public class Position extends BaseModel {
    private int position_id;
    private String stock_code;
    private float cost_price;
    /**
     * An int returned as stored with no range check, so 0 and negative values pass through
     * unchanged.
     */
    private int stock_real;  //仓位
    private float now_price;
    private boolean isDel = false; // 是否已删除
    /**
     * The two flags are set independently, so a position can be marked both added and deleted at
     * once.
     */
    private boolean isAdd = false; // 是否为新增仓位

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }


    public float getCost_price() {
        return cost_price;
    }

    public void setCost_price(float cost_price) {
        this.cost_price = cost_price;
    }

    public int getStock_real() {
        return stock_real;
    }

    public void setStock_real(int stock_real) {
        this.stock_real = stock_real;
    }

    public float getNow_price() {
        return now_price;
    }

    public void setNow_price(float now_price) {
        this.now_price = now_price;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
