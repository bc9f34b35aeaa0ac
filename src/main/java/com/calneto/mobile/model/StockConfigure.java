/*
 * Models a configuration response as a three-level tree. Data carries a stock_real string and a
 * list of SectionBean; each section carries bkname, total_percentage and a list of
 * StockDetailBean; each detail pairs a stock_name with a percentage. Every String getter maps null
 * to an empty string, so callers can display or compare it without a null check. The list getters
 * return the stored list unchanged, possibly null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

/**
 * 股票配置
 */
public class StockConfigure extends ApiModel<StockConfigure.Data>{



    /**
     * Root of the payload; it is the only class here that holds the section list.
     */
    public static class Data extends BaseModel{
        private String stock_real;
        private ArrayList<SectionBean> section_list;

        public String getStock_real() {
            return stock_real==null?"":stock_real;
        }

        public void setStock_real(String stock_real) {
            this.stock_real = stock_real;
        }

        /**
         * Returns the field itself rather than a copy, so changes made through it alter this Data;
         * the result is null when the list was never set.
         */
        public ArrayList<SectionBean> getSection_list() {
            return section_list;
        }

        public void setSection_list(ArrayList<SectionBean> section_list) {
            this.section_list = section_list;
        }

    }

    public static class SectionBean extends BaseModel{
        private String bkname;
        private String total_percentage;
        private ArrayList<StockDetailBean> stock_detail;

        /**
         * Percentages are kept as text, so a missing value reads as "" rather than as 0, and any
         * sum across sections needs parsing first.
         */
        public String getTotal_percentage() {
            return total_percentage==null?"":total_percentage;
        }

        public void setTotal_percentage(String total_percentage) {
            this.total_percentage = total_percentage;
        }

        public String getBkname() {
            return bkname==null?"":bkname;
        }

        public void setBkname(String bkname) {
            this.bkname = bkname;
        }

        /**
         * Returns the stored list directly and does not substitute an empty list, so iterating
         * over a section with no details needs a null check.
         */
        public ArrayList<StockDetailBean> getStock_detail() {
            return stock_detail;
        }

        public void setStock_detail(ArrayList<StockDetailBean> stock_detail) {
            this.stock_detail = stock_detail;
        }

    }

    public static class StockDetailBean extends BaseModel{
        private String stock_name;
        private String percentage;

        public String getStock_name() {
            return stock_name == null?"": stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getPercentage() {
            return percentage == null?"": percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
