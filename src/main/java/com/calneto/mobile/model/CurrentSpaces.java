/*
 * Data lists one CurrentSpaceBean per row. Each row has the stock name and code, a time, the cost
 * and current prices, stock_real and a rate.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Current positions of a master's pool: one row per stock held.
 */
public class CurrentSpaces extends ApiModel<CurrentSpaces.Data> {

    public static class Data extends BaseListModel<CurrentSpaceBean> {
    }

    public static class CurrentSpaceBean extends BaseModel {
        private String stock_name;
        /**
         * The field is spelled stock_scode to match its JSON key. Renaming it would stop Gson from
         * filling it.
         */
        private String stock_scode;
        /**
         * A long read as-is. No unit conversion happens here.
         */
        private long time;
        /**
         * Prices, stock_real and rate arrive as strings. Callers must parse them before comparing
         * or calculating.
         */
        private String cost_price;
        private String now_price;
        private String stock_real;
        private String rate;

        public String getStock_name() {
            return stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public long getTime() {
            return time;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getStock_real() {
            return stock_real;
        }

        public String getRate() {
            return rate;
        }
    }
}
