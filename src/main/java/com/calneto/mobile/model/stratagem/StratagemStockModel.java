/*
 * Holds one stock entry of a stratagem: an availability flag plus code, name and price values, all
 * stored as text. Every String field is null-masked both ways, in the setter and the getter, so
 * reading any text property yields an empty string rather than null; for example, after
 * setStock_name(null), getStock_name() returns an empty string. It serves as the payload of the
 * stock-availability response and as the element type of a stratagem item's stock list.
 */
package com.calneto.mobile.model.stratagem;

import com.calneto.mobile.model.base.BaseModel;

public class StratagemStockModel extends BaseModel {

    /**
     * Starts false, so a stock never marked available reads as unavailable.
     */
    private boolean is_available;
    /**
     * Prices stay as text and are not converted here; an unset value reads as an empty string, and
     * passing that to Double.parseDouble throws NumberFormatException, so check before parsing.
     */
    private String new_price;
    private String is_meg;
    private String stock_scode;
    private String stock_code;
    private String stock_name;
    private String stock_rise_price;
    private String stock_fall_price;
    private String stock_new_price;
    private String stock_yes_price;
    private String stock_crat;
    private String stock_cval;
    private String scode;

    public boolean is_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public String getIs_meg() {
        return is_meg == null ? "" : is_meg;
    }

    /**
     * Null becomes an empty string on write, so the field holds null only if it was never written
     * through this setter.
     */
    public void setIs_meg(String is_meg) {
        this.is_meg = is_meg == null ? "" : is_meg;
    }

    public String getNew_price() {
        return new_price == null ? "" : new_price;
    }

    public void setNew_price(String new_price) {
        this.new_price = new_price == null ? "" : new_price;
    }

    public String getStock_rise_price() {
        return stock_rise_price == null ? "" : stock_rise_price;
    }

    public void setStock_rise_price(String stock_rise_price) {
        this.stock_rise_price = stock_rise_price == null ? "" : stock_rise_price;
    }

    public String getStock_fall_price() {
        return stock_fall_price == null ? "" : stock_fall_price;
    }

    public void setStock_fall_price(String stock_fall_price) {
        this.stock_fall_price = stock_fall_price == null ? "" : stock_fall_price;
    }

    public String getStock_new_price() {
        return stock_new_price == null ? "" : stock_new_price;
    }

    public void setStock_new_price(String stock_new_price) {
        this.stock_new_price = stock_new_price == null ? "" : stock_new_price;
    }

    public String getStock_yes_price() {
        return stock_yes_price == null ? "" : stock_yes_price;
    }

    public void setStock_yes_price(String stock_yes_price) {
        this.stock_yes_price = stock_yes_price == null ? "" : stock_yes_price;
    }

    public String getStock_crat() {
        return stock_crat == null ? "" : stock_crat;
    }

    public void setStock_crat(String stock_crat) {
        this.stock_crat = stock_crat == null ? "" : stock_crat;
    }

    public String getScode() {
        return scode == null ? "" : scode;
    }

    public void setScode(String scode) {
        this.scode = scode == null ? "" : scode;
    }

    public String getStock_name() {
        return stock_name == null ? "" : stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name == null ? "" : stock_name;
    }

    public String getStock_code() {
        return stock_code == null ? "" : stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code == null ? "" : stock_code;
    }

    public String getStock_cval() {
        return stock_cval == null ? "" : stock_cval;
    }

    public void setStock_cval(String stock_cval) {
        this.stock_cval = stock_cval == null ? "" : stock_cval;
    }

    /**
     * stock_scode, stock_code and scode are three separate fields; each is set and read on its
     * own, and none is derived from another.
     */
    public String getStock_scode() {
        return stock_scode == null ? "" : stock_scode;
    }

    public void setStock_scode(String stock_scode) {
        this.stock_scode = stock_scode == null ? "" : stock_scode;
    }
}
