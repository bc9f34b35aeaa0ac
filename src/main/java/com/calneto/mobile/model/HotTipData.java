/*
 * Wraps a list of HotTipEntity records as an ApiModel payload, and HotTipList adds nothing to
 * BaseListModel beyond fixing the element type. HotTipEntity is a plain mutable holder: every
 * field has a getter that returns it unchanged and a setter that overwrites it. No parsing,
 * validation or null substitution is done, so the string getters here can return null, unlike the
 * neighbouring model classes.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class HotTipData extends ApiModel<HotTipData.HotTipList> {
    public static class HotTipList extends BaseListModel<HotTipEntity> {
    }

    /**
     * The rates jn_win_rate, second_win_rate, max_rate, cur_rate and plan_rate are kept as
     * Strings, so any arithmetic or comparison needs the caller to parse them and handle null or
     * malformed text.
     */
    public static class HotTipEntity extends BaseModel {
        private int seller_id;
        private int fav_num;
        /**
         * The only boolean field. Its getter is named is_buy() rather than getIs_buy(), while the
         * setter keeps the setIs_buy form, so code that pairs accessors by name must use these
         * exact names.
         */
        private boolean is_buy;
        private String seller_avatar;
        private String seller_name;
        private String jn_win_rate;
        private String second_win_rate;
        private String max_rate;
        /**
         * time is a long and plan_time a String, so they are read differently: the first needs no
         * parsing, while the second is returned as raw text.
         */
        private long time;
        /**
         * Price is a float, so values carry float precision; for example 12.34 is stored as the
         * nearest float, not exactly.
         */
        private float price;
        private int jn_id;
        private String vice_title;
        private int type;
        /**
         * finish_status and status are separate ints, each 0 until assigned.
         */
        private int finish_status;
        private String cur_rate;
        private String plan_rate;
        /**
         * is_delist is a String, not a boolean; getIs_delist returns the raw text, which callers
         * must compare themselves.
         */
        private String is_delist;
        private int status;
        private String plan_time;
        private String short_intro;
        private int seller_type;
        private String signature;

        /**
         * Returns null when the field was never set, because no empty-string fallback is applied
         * here.
         */
        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getShort_intro() {
            return short_intro;
        }

        public void setShort_intro(String short_intro) {
            this.short_intro = short_intro;
        }

        public String getSecond_win_rate() {
            return second_win_rate;
        }

        public void setSecond_win_rate(String second_win_rate) {
            this.second_win_rate = second_win_rate;
        }

        public String getIs_delist() {
            return is_delist;
        }

        public void setIs_delist(String is_delist) {
            this.is_delist = is_delist;
        }

        public String getVice_title() {
            return vice_title;
        }

        public void setVice_title(String vice_title) {
            this.vice_title = vice_title;
        }

        public int getFinish_status() {
            return finish_status;
        }

        public void setFinish_status(int finish_status) {
            this.finish_status = finish_status;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPlan_rate() {
            return plan_rate;
        }

        public void setPlan_rate(String plan_rate) {
            this.plan_rate = plan_rate;
        }

        public String getMax_rate() {
            return max_rate;
        }

        public void setMax_rate(String max_rate) {
            this.max_rate = max_rate;
        }

        public String getCur_rate() {
            return cur_rate;
        }

        public void setCur_rate(String cur_rate) {
            this.cur_rate = cur_rate;
        }

        public String getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }

        public String getJn_win_rate() {
            return jn_win_rate;
        }

        public void setJn_win_rate(String jn_win_rate) {
            this.jn_win_rate = jn_win_rate;
        }

        /**
         * Returns false when never set, since boolean fields default to false.
         */
        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }
    }


}
