/*
 * Holds the values for editing one order: the stock code and name, the amount and price as floats,
 * a type String and a position id. Every accessor stores or returns its field unchanged, with no
 * null or range checks.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.BaseModel;

public class EditPoolPostModel extends BaseModel {
    private String stock_code;
    /**
     * A float here, while EntrustList.Entrust keeps entrust_amount as an int, so copying between
     * the two needs a conversion.
     */
    private float entrust_amount;
    private float entrust_price;
    private String type;
    private int position_id;
    /**
     * Uses camelCase, unlike the underscore names of the other fields.
     */
    private String stockName;

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public float getEntrust_amount() {
        return entrust_amount;
    }

    public void setEntrust_amount(float entrust_amount) {
        this.entrust_amount = entrust_amount;
    }

    public float getEntrust_price() {
        return entrust_price;
    }

    public void setEntrust_price(float entrust_price) {
        this.entrust_price = entrust_price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
