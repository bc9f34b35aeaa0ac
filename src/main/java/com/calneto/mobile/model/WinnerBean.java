/*
 * Models a response holding a list of WinnerInfo records, each with text fields for date, price
 * and values plus two lists of TradeInfo rows for buy-in and sale-out. Most getters turn a null
 * field into an empty string so callers can display values without null checks. The in and out
 * value getters instead parse the text as a number and scale it down by 10000.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class WinnerBean extends ApiModel<WinnerBean.Data> {
    public static class Data extends BaseModel {

        private List<WinnerInfo> list;

        /**
         * Returned as stored, so it is null when no list was set.
         */
        public List<WinnerInfo> getList() {
            return list;
        }
    }

    public static class WinnerInfo extends BaseModel {
        private String date;
        private String increace;
        private String total_value;
        private String price;
        private String INFO_CLS_NAME;
        private String in_value;
        private String out_value;
        private List<TradeInfo> buy_in;
        private List<TradeInfo> sale_out;

        public String getDate() {
            return date == null ? "" : date;
        }

        public String getTotal_value() {
            return total_value == null ? "" : total_value;
        }

        public String getIncreace() {
            return increace == null ? "" : increace;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getINFO_CLS_NAME() {
            return INFO_CLS_NAME == null ? "" : INFO_CLS_NAME;
        }

        /**
         * Parses in_value and divides by 10000, so "50000" gives "5.0" through
         * String.valueOf(double). A null field throws NullPointerException and non-numeric text
         * throws NumberFormatException; both are caught, so the method returns an empty string.
         */
        public String getIn_value() {
            try {
                return String.valueOf(Double.parseDouble(in_value) / 10000);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Same parsing and scaling as getIn_value, applied to out_value, with an empty string on
         * null or unparsable text.
         */
        public String getOut_value() {
            try {
                return String.valueOf(Double.parseDouble(out_value) / 10000);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Returns buy_in with no null defaulting, so the result may be null; note the getter name
         * differs from the field name.
         */
        public List<TradeInfo> getIn() {
            return buy_in;
        }

        /**
         * Returns sale_out, likewise without defaulting and under a different name from its field.
         */
        public List<TradeInfo> getOut() {
            return sale_out;
        }
    }

    public static class TradeInfo extends BaseModel {
        private String BVALUE;
        private String SVALUE;
        private String INC;
        private String BRANCH_NAME;

        public String getINC() {
            return INC == null ? "" : INC;
        }

        public String getBRANCH_NAME() {
            return BRANCH_NAME == null ? "" : BRANCH_NAME;
        }

        public String getBVALUE() {
            return BVALUE == null ? "" : BVALUE;
        }

        public String getSVALUE() {
            return SVALUE == null ? "" : SVALUE;
        }
    }
}
