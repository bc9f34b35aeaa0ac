/*
 * Maps the server's answer for one stock's quote: data is a single Data object, not a list. Each
 * quote field, including now, percent and the rate pairs, is kept as the raw string from the JSON,
 * so the model does no number parsing or rounding of its own.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MyStock extends ApiModel<MyStock.Data> {

    /**
     * Each getter returns the string as sent, or null if its key was absent. Any arithmetic, such
     * as comparing up_rate with down_rate, needs the caller to parse the text first and to handle
     * null.
     */
    public static class Data extends BaseModel {
        private String stock_name;
        private String stock_scode;
        private String now;
        private String percent;
        private String up;
        private String down;
        private String up_rate;
        private String down_rate;
        private String five_up_rate;
        private String five_down_rate;
        private String buyfrist_up;
        private String buyfrist_down;
        public String getStock_name() {
            return stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public String getNow() {
            return now;
        }

        public String getPercent() {
            return percent;
        }

        public String getUp() {
            return up;
        }

        public String getDown() {
            return down;
        }

        public String getUp_rate() {
            return up_rate;
        }

        public String getDown_rate() {
            return down_rate;
        }

        public String getFive_up_rate() {
            return five_up_rate;
        }

        public String getFive_down_rate() {
            return five_down_rate;
        }

        public String getBuyfrist_up() {
            return buyfrist_up;
        }

        public String getBuyfrist_down() {
            return buyfrist_down;
        }
    }
}
