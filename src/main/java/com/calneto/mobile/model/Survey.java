/*
 * Holds a response whose Data is a BaseListModel of SurveyBean rows plus a title and a
 * strategy_intro string. Each SurveyBean describes one stock with its name, codes, current price,
 * change, index value, selection time and an is_check flag. Every String getter in both classes
 * returns "" for null, so display code needs no null checks on them.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class Survey extends ApiModel<Survey.Data> {

    /**
     * Adds title and strategy_intro beside the inherited list; the list itself comes from
     * BaseListModel.
     */
    public static class Data extends BaseListModel<SurveyBean>
    {
        private String strategy_intro;
        private String title;

        public String getTitle() {
            return title==null?"":title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStrategy_intro() {
            return strategy_intro==null?"":strategy_intro;
        }

        public void setStrategy_intro(String strategy_intro) {
            this.strategy_intro = strategy_intro;
        }
    }
    public static class SurveyBean extends BaseModel
    {
        private String selected_time;
        private String stock_name;
        /**
         * stock_scode and stock_code are separate fields with their own getters and setters;
         * nothing here derives one from the other.
         */
        private String stock_scode;
        private String stock_zdf;//涨跌幅
        private String curr_price;
        private String stock_code;
        private String agency_index;//指数
        /**
         * Unlike the String fields, is_check defaults to false and has a setter, so callers can
         * flip it after the row is loaded without touching the other fields.
         */
        private boolean is_check;

        /**
         * Boolean getter named after the field, not in isXxx form.
         */
        public boolean is_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public String getSelected_time() {
            return selected_time==null?"":selected_time;
        }

        public void setSelected_time(String selected_time) {
            this.selected_time = selected_time;
        }

        public String getStock_name() {
            return stock_name==null?"":stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_scode() {
            return stock_scode==null?"":stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_code() {
            return stock_code==null?"":stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getCurr_price() {
            return curr_price==null?"":curr_price;
        }

        public void setCurr_price(String curr_price) {
            this.curr_price = curr_price;
        }

        public String getStock_zdf() {
            return stock_zdf==null?"":stock_zdf;
        }

        public void setStock_zdf(String stock_zdf) {
            this.stock_zdf = stock_zdf;
        }

        public String getAgency_index() {
            return agency_index==null?"":agency_index;
        }

        public void setAgency_index(String agency_index) {
            this.agency_index = agency_index;
        }
    }
}
