package com.calneto.mobile.model.stock;

import java.util.ArrayList;

/**
 * The stock list used to fill the local stock_base table: each row is
 * [scode, sname, sspl (pinyin initials), fcode, ...] as strings.
 */
public class StockNetData extends BaseStockData {

    /**
     * Rows are positional: index 0 is scode, 1 sname, 2 sspl, 3 fcode.
     */
    private ArrayList<ArrayList<String>> data;

    public ArrayList<ArrayList<String>> getData() {
        return data;
    }
}
