package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class ReportStockInfo extends BaseModel {
    /**
     * level is an int, so a missing key reads 0, the same as an explicit 0.
     */
    private int level;
    private String stock_code;
    private String stock_name;
    private String stock_scode;

    public int getLevel() {
        return level;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getStock_scode() {
        return stock_scode;
    }
}
