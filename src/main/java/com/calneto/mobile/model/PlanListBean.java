/*
 * Holds one plan row filled by Gson from the server's JSON; each private field comes from the key
 * of the same name and is exposed only through a getter. Prices and rates (nprice,
 * advice_buy_price, max_price, max_rate, plan_rate, rate) stay as strings, while the ids and
 * seller_type are ints and time is a long, so missing keys read as null for text and 0 for
 * numbers.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class PlanListBean extends BaseModel {
    private String end_date;
    private String nprice;
    private int plan_class_id;
    private int plan_id;
    private int seller_id;
    private String stock_code;

    public String getEnd_date() {
        return end_date;
    }

    public String getNprice() {
        return nprice;
    }

    public int getPlan_class_id() {
        return plan_class_id;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getStock_code() {
        return stock_code;
    }
    /**
     * A second group of fields follows the first set of getters; Gson binds by field name, so the
     * split has no effect on parsing.
     */
    private String advice_buy_price;
    private String date;
    private String max_price;
    private String max_rate;
    private String plan_rate;
    private String rate;
    private String seller_avatar;
    private String seller_name;
    private int seller_type;
    private String stock_name;
    private String stock_scode;
    /**
     * time is a long, while date and end_date are strings, so the model keeps each form as the
     * server sends it and converts neither.
     */
    private long time;

    public String getAdvice_buy_price() {
        return advice_buy_price;
    }

    public String getDate() {
        return date;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMax_rate() {
        return max_rate;
    }

    public String getPlan_rate() {
        return plan_rate;
    }

    public String getRate() {
        return rate;
    }

    public String getSeller_avatar() {
        return seller_avatar;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public int getSeller_type() {
        return seller_type;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getStock_scode() {
        return stock_scode;
    }

    public long getTime() {
        return time;
    }
}
