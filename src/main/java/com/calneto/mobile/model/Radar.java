/*
 * Describes a typed API payload in three nested levels: Radar wraps a Data object, Data adds
 * title, success_rate and strategy_intro to the list of RadarBean entries held by BaseListModel,
 * and each RadarBean carries a selected_time, bk_ strings and its own list of StockData rows.
 * Every string getter in these classes returns an empty string in place of null, so values can go
 * straight into text without null checks. RadarBean.getList has no such guard.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

//雷达
public class Radar extends ApiModel<Radar.Data> {

    /**
     * One stock row inside RadarBean.list. stock_scode and stock_code are separate fields with
     * separate accessors, so setting one leaves the other untouched.
     */
    public static class StockData extends BaseModel{

        private String stock_name;
        private String stock_scode;//代码
        private String stock_code;//代码
        private String curr_price;
        private String stock_zdf;
        private String hot_point;

        public String getStock_name() {
            // Substitutes an empty string for a missing value, the same guard each string getter
            // in this file applies.
            return stock_name ==  null ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_scode() {
            return stock_scode == null ? "" : stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getCurr_price() {
            return curr_price == null ? "" : curr_price;
        }

        public void setCurr_price(String curr_price) {
            this.curr_price = curr_price;
        }

        /**
         * stock_zdf is not parsed here; a caller that needs a number must parse it and also handle
         * the empty string returned for null.
         */
        public String getStock_zdf() {
            return stock_zdf == null ? "" : stock_zdf;
        }

        public void setStock_zdf(String stock_zdf) {
            this.stock_zdf = stock_zdf;
        }

        public String getHot_point() {
            return hot_point == null ? "" : hot_point;
        }

        public void setHot_point(String hot_point) {
            this.hot_point = hot_point;
        }
    }

    /**
     * Groups StockData rows under one selected_time together with bk_zdf and its _3days and _5days
     * variants, all kept as strings.
     */
    public static class RadarBean extends BaseModel {
        private ArrayList<StockData> list;
        private String selected_time;
        private String bk_name;
        private String bk_code;
        private String bk_zdf;
        private String bk_zdf_3days;
        private String bk_zdf_5days;

        /**
         * Returns the list as held, so it is null when the payload carried none; check before
         * iterating.
         */
        public ArrayList<StockData> getList() {
            return list;
        }

        public void setList(ArrayList<StockData> list) {
            this.list = list;
        }

        public String getSelected_time() {
            return selected_time == null ? "" : selected_time;
        }

        public void setSelected_time(String selected_time) {
            this.selected_time = selected_time;
        }

        public String getBk_name() {
            return bk_name == null ? "" : bk_name;
        }

        public void setBk_name(String bk_name) {
            this.bk_name = bk_name;
        }

        public String getBk_code() {
            return bk_code == null ? "" : bk_code;
        }

        public void setBk_code(String bk_code) {
            this.bk_code = bk_code;
        }

        public String getBk_zdf() {
            return bk_zdf == null ? "" : bk_zdf;
        }

        public void setBk_zdf(String bk_zdf) {
            this.bk_zdf = bk_zdf;
        }

        public String getBk_zdf_3days() {
            return bk_zdf_3days == null ? "" : bk_zdf_3days;
        }

        public void setBk_zdf_3days(String bk_zdf_3days) {
            this.bk_zdf_3days = bk_zdf_3days;
        }

        public String getBk_zdf_5days() {
            return bk_zdf_5days == null ? "" : bk_zdf_5days;
        }

        public void setBk_zdf_5days(String bk_zdf_5days) {
            this.bk_zdf_5days = bk_zdf_5days;
        }
    }

    /**
     * Top-level payload: the RadarBean entries come from BaseListModel, and this class adds only
     * three descriptive strings.
     */
    public static class Data extends BaseListModel<RadarBean> {
        private String title;
        private String success_rate;
        private String strategy_intro;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSuccess_rate() {
            return success_rate ==null ? "": success_rate;
        }

        public void setSuccess_rate(String success_rate) {
            this.success_rate = success_rate;
        }

        public String getStrategy_intro() {
            return strategy_intro ==null ? "" : strategy_intro;
        }

        public void setStrategy_intro(String strategy_intro) {
            this.strategy_intro = strategy_intro;
        }
    }
}
