/*
 * Describes one item as a single set of stock and pricing fields, held in TipBean with one getter
 * and one setter per field. Tip binds ApiModel to the nested Data class. Data adds nothing to
 * TipBean, so a Data instance carries exactly TipBean's fields. TipBean is also the element type
 * of the list in Tips.Data, so a single item here and the items of that list share one shape.
 * Values such as price, new_price, gains, max_rate and cur_rate are kept as Strings, while
 * arrive_rate and plan_rate are floats and time is a long.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class Tip extends ApiModel<Tip.Data> {

    /**
     * Declares no members, so it has only TipBean's fields and accessors; Tips uses TipBean
     * directly for its list elements.
     */
    public static class Data extends TipBean {}

    /**
     * Holds the item's fields and their accessors. Primitive fields that are never set read as
     * zero or false. The String fields read as null, because no getter in this class substitutes a
     * default.
     */
    public static class TipBean extends BaseModel {
        private int jn_id;
        private String stock_name;
        private String jn_img;
        private String stock_code;
        private String new_price;
        private String gains;
        private int buy_num;
        private String short_intro;
        private int type;
        private String price;
        /**
         * arrive_rate and plan_rate are floats here, but TipModel.Tip keeps plan_rate as a String
         * and TipDetail.Data keeps both as Strings. Values can only move between these classes
         * with a conversion.
         */
        private float arrive_rate;
        private float plan_rate;
        /**
         * time is a long and plan_time an int, and the getters return them exactly as stored, with
         * no unit or date handling.
         */
        private long time;
        private int plan_time;
        private String max_rate;
        private String cur_rate;
        private int status;

        private String gains_fall;
        private String stock_scode;
        private int seller_id;
        private String stock_price;
        private String pc_img;
        /**
         * This flag is read through is_buy() rather than a get- or is-prefixed getter, and is
         * written through setIs_buy.
         */
        private boolean is_buy;

        public String getMax_rate() {
            return max_rate;
        }

        public void setMax_rate(String max_rate) {
            this.max_rate = max_rate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCur_rate() {
            return cur_rate;
        }

        public void setCur_rate(String cur_rate) {
            this.cur_rate = cur_rate;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getStock_price() {
            return stock_price;
        }

        public void setStock_price(String stock_price) {
            this.stock_price = stock_price;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getPc_img() {
            return pc_img;
        }

        public void setPc_img(String pc_img) {
            this.pc_img = pc_img;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getGains() {
            return gains;
        }

        public void setGains(String gains) {
            this.gains = gains;
        }

        public String getGains_fall() {
            return gains_fall;
        }

        public void setGains_fall(String gains_fall) {
            this.gains_fall = gains_fall;
        }

        public String getShort_intro() {
            return short_intro;
        }

        public void setShort_intro(String short_intro) {
            this.short_intro = short_intro;
        }

        public float getArrive_rate() {
            return arrive_rate;
        }

        public void setArrive_rate(float arrive_rate) {
            this.arrive_rate = arrive_rate;
        }

        public int getJn_id() {
            return jn_id;
        }

        public void setJn_id(int jn_id) {
            this.jn_id = jn_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getJn_img() {
            return jn_img;
        }

        public void setJn_img(String jn_img) {
            this.jn_img = jn_img;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public float getPlan_rate() {
            return plan_rate;
        }

        public void setPlan_rate(float plan_rate) {
            this.plan_rate = plan_rate;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }

        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }
    }
}
