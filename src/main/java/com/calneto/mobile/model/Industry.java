/*
 * Models a response for one sector: Data extends IndustryBean directly, so the payload fields sit
 * at the top level instead of inside a list, while Industries reuses IndustryBean for many
 * sectors. Each sector carries its own quote fields and an ArrayList of IndustryStock members.
 * Both classes are plain mutable holders whose getters return fields unchanged, so the strings and
 * the stocks list may be null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class Industry extends ApiModel<Industry.Data> {
    /**
     * 数据
     */
    public static class Data extends IndustryBean {

    }

    /**
     * The quote values now, chg and percent stay Strings and are not parsed here, so callers
     * converting them must handle null or non-numeric text.
     */
    public static class IndustryBean extends BaseModel {
        /**
         * chg : -13.07
         * now : 1805.15
         * sector_code : gn_ytyy
         * sector_name : 昨日连板
         * sector_color : 0
         * sector_level : 0.991
         * stocks : [{"stock_code":"300634","stock_name":"金运激光","now":"54.11","chg":"10.01","percent":"22.74","viewpoint":"","dateline":"1574669400"}]
         */
        private String percent;
        private String chg;
        private String now;
        private String sector_code;
        private String sector_name;
        /**
         * sector_level is the only float in the sector, so the sample 0.991 is held with float
         * precision. sector_color is kept as a String even though the sample shows a number.
         */
        private float sector_level;
        /**
         * Declared as ArrayList rather than List, so setStocks accepts only an ArrayList.
         * getStocks hands back this same mutable instance, so edits by a caller change the
         * sector's list.
         */
        private ArrayList<IndustryStock> stocks;
        private String sector_color;

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getChg() {
            return chg;
        }

        public void setChg(String chg) {
            this.chg = chg;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getSector_code() {
            return sector_code;
        }

        public void setSector_code(String sector_code) {
            this.sector_code = sector_code;
        }

        public String getSector_name() {
            return sector_name;
        }

        public void setSector_name(String sector_name) {
            this.sector_name = sector_name;
        }

        public float getSector_level() {
            return sector_level;
        }

        public void setSector_level(float sector_level) {
            this.sector_level = sector_level;
        }

        public ArrayList<IndustryStock> getStocks() {
            return stocks;
        }

        public void setStocks(ArrayList<IndustryStock> stocks) {
            this.stocks = stocks;
        }

        public String getSector_color() {
            return sector_color;
        }

        public void setSector_color(String sector_color) {
            this.sector_color = sector_color;
        }
    }

    /**
     * Row type for a sector's stock list; like the sector, its string fields are returned exactly
     * as stored.
     */
    public static class IndustryStock extends BaseModel {
        /**
         * stock_code : 300634
         * stock_name : 金运激光
         * now : 54.11
         * chg : 10.01
         * percent : 22.74
         * viewpoint :
         * dateline : 1574669400
         */

        private String stock_code;
        private String stock_name;
        private String now;
        private String chg;
        private String percent;
        /**
         * stock_scode sits beside stock_code as a separate field with its own accessors, and
         * neither is derived from the other here.
         */
        private String stock_scode;
        private String viewpoint;
        /**
         * dateline is a long, so the sample 1574669400 fits directly. It is 0 when never set and,
         * unlike the other quote fields, needs no parsing.
         */
        private long dateline;

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getChg() {
            return chg;
        }

        public void setChg(String chg) {
            this.chg = chg;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getViewpoint() {
            return viewpoint;
        }

        public void setViewpoint(String viewpoint) {
            this.viewpoint = viewpoint;
        }

        public long getDateline() {
            return dateline;
        }

        public void setDateline(long dateline) {
            this.dateline = dateline;
        }
    }
}
