/*
 * Describes a response whose Data is a MasterBean with nothing added, so callers read the payload
 * through MasterBean's accessors. MasterBean groups a seller's profile, a nested type object, rate
 * figures, favourite state and details of the last stock action, each with a plain getter and
 * setter. Unlike several sibling models, no getter here substitutes a default, so String and
 * object fields can come back null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * 大师
 */
public class Master extends ApiModel<Master.Data> {
    public static class MasterBean extends BaseModel{
        private String seller_style;

        /**
         * Primitive fields such as this long and the float rates below start at 0, and is_fav
         * starts at false, until something sets them. A zero therefore cannot be told apart from a
         * value that was never filled.
         */
        private long last_stock_time;
        private String seller_avatar;
        private int seller_id;

        private String seller_name;

        /**
         * This is a nested object of type CommonType.Data rather than a plain code, so it needs a
         * null check before its own members are used.
         */
        private CommonType.Data seller_type;
        private float week_rate;
        private float month_rate;

        private float total_rate;

        private int fav_num;
        private boolean is_fav;

        private String last_stock_code;
        /**
         * Stored as a float, so prices and rates carry float precision, and any rounding for
         * display is left to callers.
         */
        private float last_stock_price;
        private String last_stock_handle;

        private float storage_rate;

        public String getSeller_style() {
            return seller_style;
        }

        public void setSeller_style(String seller_style) {
            this.seller_style = seller_style;
        }

        public long getLast_stock_time() {
            return last_stock_time;
        }

        public void setLast_stock_time(long last_stock_time) {
            this.last_stock_time = last_stock_time;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public CommonType.Data getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(CommonType.Data seller_type) {
            this.seller_type = seller_type;
        }

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public float getWeek_rate() {
            return week_rate;
        }

        public void setWeek_rate(float week_rate) {
            this.week_rate = week_rate;
        }

        public float getMonth_rate() {
            return month_rate;
        }

        public void setMonth_rate(float month_rate) {
            this.month_rate = month_rate;
        }

        public float getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(float total_rate) {
            this.total_rate = total_rate;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }

        /**
         * Boolean accessor named after the field itself, paired with setIs_fav below.
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getLast_stock_code() {
            return last_stock_code;
        }

        public void setLast_stock_code(String last_stock_code) {
            this.last_stock_code = last_stock_code;
        }

        public float getLast_stock_price() {
            return last_stock_price;
        }

        public void setLast_stock_price(float last_stock_price) {
            this.last_stock_price = last_stock_price;
        }

        public String getLast_stock_handle() {
            return last_stock_handle;
        }

        public void setLast_stock_handle(String last_stock_handle) {
            this.last_stock_handle = last_stock_handle;
        }

        public float getStorage_rate() {
            return storage_rate;
        }

        public void setStorage_rate(float storage_rate) {
            this.storage_rate = storage_rate;
        }
    }
    /**
     * Adds no members, so a Data instance carries exactly MasterBean's fields and accessors.
     */
    public static class Data extends MasterBean{

    }

}
