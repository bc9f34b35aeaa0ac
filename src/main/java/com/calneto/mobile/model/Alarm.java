/*
 * Holds a list of AlarmBean records in Data, each with the string fields scode, stock_code,
 * stockname, time, warningType and warningValue plus the int warning_id. Data's ArrayList is
 * handed over by reference through its getter and setter, so a caller's changes to it show up in
 * the model. Field declarations are scattered among the accessors, but each private field has
 * exactly one getter and one setter.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class Alarm extends ApiModel<Alarm.Data> {
    public static class Data extends BaseModel{
        private ArrayList<AlarmBean> list;

        public ArrayList<AlarmBean> getList() {
            return list;
        }

        public void setList(ArrayList<AlarmBean> list) {
            this.list = list;
        }
    }

    public static class AlarmBean extends BaseModel{

        /**
         * scode and stock_code are separate fields; neither getter falls back to the other, so a
         * caller must read the one that was actually set.
         */
        private String scode;
        private String stockname;
        private String warningValue;
        /**
         * The only int field, reading 0 when unset, while every string field reads null.
         */
        private int warning_id;

        public int getWarning_id() {
            return warning_id;
        }

        public void setWarning_id(int warning_id) {
            this.warning_id = warning_id;
        }

        private String stock_code;

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getScode() {
            return scode;
        }

        public void setScode(String scode) {
            this.scode = scode;
        }

        public String getStockname() {
            return stockname;
        }

        public void setStockname(String stockname) {
            this.stockname = stockname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Declared after its accessors; field order in Java has no effect on them.
         */
        private String time;
        private String warningType;

        public String getWarningType() {
            return warningType;
        }

        public void setWarningType(String warningType) {
            this.warningType = warningType;
        }

        public String getWarningValue() {
            return warningValue;
        }

        public void setWarningValue(String warningValue) {
            this.warningValue = warningValue;
        }

    }
}
