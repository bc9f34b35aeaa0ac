/*
 * Describes ShortTermBean rows through BaseListModel plus three header strings held on Data
 * itself: title, success_rate and strategy_intro. All row values are text, including prices and
 * zdf, and nothing here parses them. Every String getter in both classes maps null to "", but the
 * setters store values as given, so a field set to null still reads back as "". The only
 * non-String state is the is_check flag on each row.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class ShortTerm extends ApiModel<ShortTerm.Data> {
    /**
     * The three header fields sit alongside whatever BaseListModel provides for ShortTermBean.
     */
    public static class Data extends BaseListModel<ShortTermBean> {
        private String title;
        private String success_rate;
        private String strategy_intro;

        public String getTitle() {
            return title == null ? "" : title;
        }

        /**
         * Stores null unchanged; the getter, not the setter, supplies the "" default. For example,
         * after setTitle(null), getTitle() returns "" while the field itself stays null.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getSuccess_rate() {
            return success_rate == null ? "" : success_rate;
        }

        public void setSuccess_rate(String success_rate) {
            this.success_rate = success_rate;
        }

        public String getStrategy_intro() {
            return strategy_intro == null ? "" : strategy_intro;
        }

        public void setStrategy_intro(String strategy_intro) {
            this.strategy_intro = strategy_intro;
        }
    }

    public static class ShortTermBean extends BaseModel {
        private String zdf;
        private String stock_name;
        /**
         * stock_scode and stock_code are separate fields with separate accessors; nothing here
         * derives one from the other.
         */
        private String stock_scode;
        /**
         * point_start, point_pressure and point_brace are text, and this class never compares or
         * orders them.
         */
        private String point_start;
        private String point_pressure;
        private String point_brace;
        private String period_profit;
        /**
         * selected_time and selected_count are text, so any date or count formatting is left to
         * callers.
         */
        private String selected_time;
        private String selected_count;
        private String stock_code;
        private String curr_price;

        /**
         * The only field that is not text. It stays false until setIs_check(true) is called.
         */
        private boolean is_check;

        public boolean is_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public String getZdf() {
            return zdf == null ? "" : zdf;
        }

        public void setZdf(String zdf) {
            this.zdf = zdf;
        }

        public String getSelected_count() {
            return selected_count == null ? "" : selected_count;
        }

        public void setSelected_count(String selected_count) {
            this.selected_count = selected_count;
        }

        public String getSelected_time() {
            return selected_time == null ? "" : selected_time;
        }

        public void setSelected_time(String selected_time) {
            this.selected_time = selected_time;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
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

        public String getPeriod_profit() {
            return period_profit == null ? "" : period_profit;
        }

        public void setPeriod_profit(String period_profit) {
            this.period_profit = period_profit;
        }

        public String getCurr_price() {
            return curr_price == null ? "" : curr_price;
        }

        public void setCurr_price(String curr_price) {
            this.curr_price = curr_price;
        }

        public String getPoint_start() {
            return point_start == null ? "" : point_start;
        }

        public void setPoint_start(String point_start) {
            this.point_start = point_start;
        }

        public String getPoint_pressure() {
            return point_pressure == null ? "" : point_pressure;
        }

        public void setPoint_pressure(String point_pressure) {
            this.point_pressure = point_pressure;
        }

        public String getPoint_brace() {
            return point_brace == null ? "" : point_brace;
        }

        public void setPoint_brace(String point_brace) {
            this.point_brace = point_brace;
        }
    }
}
