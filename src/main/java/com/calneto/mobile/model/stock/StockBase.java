package com.calneto.mobile.model.stock;

import java.io.Serializable;

/**
 * One row of the local stock_base database (lite-orm, table per class, column per field):
 * scode short code, sname name, sspl pinyin initials, fcode full code, makt market (1 or 2),
 * type STK/BND/FND/IND/HY and stock_type A/B for stocks. id is the store's auto key.
 */
public class StockBase implements Serializable {

    /**
     * Fields are columns, so renaming or retyping one changes the table. No serialVersionUID is
     * declared, so the implicit one changes whenever the fields do.
     */
    private long id;
    private String scode;
    private String sname;
    private String sspl;
    private String fcode;
    /**
     * makt, sspl and stock_type have setters only; nothing in this class reads them back.
     */
    private int makt;
    private String type;
    private String stock_type;

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSspl(String sspl) {
        this.sspl = sspl;
    }

    public String getFcode() {
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public void setMakt(int makt) {
        this.makt = makt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStock_type(String stock_type) {
        this.stock_type = stock_type;
    }
}
