package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * A flat stock record of codes, ids, a name, an exchange string, a boolean flag, and float price,
 * changed and rate values, plus an int up. Every accessor returns its field as stored, with no
 * null or range handling.
 */
public class Stock extends BaseModel {
    private String fcode;
    private String stock_code;
    private int sector_id;
    private int board_id;
    private String stock_name;
    private boolean stock_stopbb;
    private String exchange;
    private float price;
    /**
     * price, changed and rate are independent floats; nothing here computes changed or rate from
     * price.
     */
    private float changed;

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    private float rate;
    /**
     * up is exposed twice: getUp() and isUp() both return the same int, and setUp is its only
     * setter.
     */
    private int up;

    public int getUp() {
        return up;
    }

    public String getFcode() {
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public int getSector_id() {
        return sector_id;
    }

    public void setSector_id(int sector_id) {
        this.sector_id = sector_id;
    }

    public int getBoard_id() {
        return board_id;
    }

    public void setBoard_id(int board_id) {
        this.board_id = board_id;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public boolean isStock_stopbb() {
        return stock_stopbb;
    }

    public void setStock_stopbb(boolean stock_stopbb) {
        this.stock_stopbb = stock_stopbb;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getChanged() {
        return changed;
    }

    public void setChanged(float changed) {
        this.changed = changed;
    }

    /**
     * Returns an int despite the is prefix, the same value as getUp().
     */
    public int isUp() {
        return up;
    }

    public void setUp(int up) {
        this.up = up;
    }
}
