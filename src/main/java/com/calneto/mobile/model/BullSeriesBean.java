/*
 * Holds one stock entry as a bean: names, codes, prices and rates as strings, plus a selection
 * flag and an integer dataSize. String getters return an empty string for null; news_price and
 * rise_fal have getters but no setters, so outside code can only read them.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * 牛股
 */
public class BullSeriesBean extends BaseModel {
    private String news_price;

    /**
     * dataSize is an int kept on the entry itself, not computed from any list here; it reads 0
     * until set.
     */
    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    /**
     * 涨跌幅
     */
    private String rise_fal;
    /**
     * Primitive, so it starts false and cannot be null; setIs_check changes it without touching
     * any other field.
     */
    private boolean is_check;

    private String time;

    private String stock_name;

    private String stock_scode;

    private  int dataSize;

    private String stock_code;

    private String selected_price;

    private String selected_rose;

    private String selected_max_rate;

    public String getNews_price() {
        return null == news_price ? "" : news_price;
    }

    public String getRise_fal() {
        return null == rise_fal ? "" : rise_fal;
    }

    public boolean is_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public String getTime() {
        return null == time ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStock_name() {
        return null == stock_name ? "" : stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public String getStock_scode() {
        return null == stock_scode ? "" : stock_scode;
    }

    public void setStock_scode(String stock_scode) {
        this.stock_scode = stock_scode;
    }

    public String getStock_code() {
        return null == stock_code ? "" : stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getSelected_price() {
        return null == selected_price ? "" : selected_price;
    }

    public void setSelected_price(String selected_price) {
        this.selected_price = selected_price;
    }

    /**
     * selected_price, selected_rose and selected_max_rate are independent strings; none is derived
     * from another, and each reads "" when absent.
     */
    public String getSelected_rose() {
        return null == selected_rose ? "" : selected_rose;
    }

    public void setSelected_rose(String selected_rose) {
        this.selected_rose = selected_rose;
    }

    public String getSelected_max_rate() {
        return null == selected_max_rate ? "" : selected_max_rate;
    }

    public void setSelected_max_rate(String selected_max_rate) {
        this.selected_max_rate = selected_max_rate;
    }
}
