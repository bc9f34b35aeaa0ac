/*
 * Holds one stock's code, full code and name plus an empth flag. Gson fills it from the JSON keys
 * that match the field names, and the setters let the app build it in code too.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class AddStockBean extends BaseModel {
    private String stockCode;
    private String stockFullCode;
    private String stockName;
    private boolean empth;

    public String getStockCode() {
        return stockCode;
    }

    public String getStockFullCode() {
        return stockFullCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setEmpth(boolean empth) {
        this.empth = empth;
    }


    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockFullCode(String stockFullCode) {
        this.stockFullCode = stockFullCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
