package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class StockForHorizontal extends BaseModel {
    /**
     * Null when the key is missing. The setter stores the given list without copying it.
     */
    private ArrayList<Stock> stocks;

    public ArrayList<Stock> getStocks() {
        return stocks;
    }

    public void setStocks(ArrayList<Stock> stocks) {
        this.stocks = stocks;
    }
}
