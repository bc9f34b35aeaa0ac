/*
 * Describes a response whose payload, MasterTipList, is a BaseListModel of MasterEntity items.
 * Each MasterEntity mixes int status and id fields, a long time, a boolean purchase flag, and
 * String rate, price and text fields, each with a plain getter and setter. No getter applies a
 * default, so String fields can read back null, while numeric and boolean fields read 0 or false
 * until set.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * 大师中心调仓个股信息
 */
public class MasterCenterTips extends ApiModel<MasterCenterTips.MasterTipList> {
    /**
     * Adds no members; its list element type is fixed to MasterEntity.
     */
    public static class MasterTipList extends BaseListModel<MasterEntity>{
    }
    public static class MasterEntity extends BaseModel{
        private int type;
        private String second_win_rate;  // 胜率
        private String vice_title;       // 标题简述
        /**
         * This flag is a String, not a boolean, so tests compare text, and null stands apart from
         * both documented values.
         */
        private String is_delist;        //isDelist: 是否已下架  1是 0否
        private String short_intro;      //方案简介

        /**
         * A long whose unit is not given in this class, so callers must know the scale before
         * converting it to a date.
         */
        private long time;

        private int jn_id;
        /**
         * finish_status and status are separate ints that start at 0, so an unset status cannot be
         * told apart from a status of 0.
         */
        private int finish_status;
        private int status;

        private String jn_img;

        /**
         * Price and the rate fields below are Strings, so numeric work on them needs a null check
         * and parsing first.
         */
        private String price;
        private String plan_rate;
        private String max_rate;
        private String plan_time;
        private String cur_rate;
        private String arrive_rate;
        private boolean is_buy;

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

        public String getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time;
        }

        public String getCur_rate() {
            return cur_rate;
        }

        public void setCur_rate(String cur_rate) {
            this.cur_rate = cur_rate;
        }

        public String getArrive_rate() {
            return arrive_rate;
        }

        public void setArrive_rate(String arrive_rate) {
            this.arrive_rate = arrive_rate;
        }

        /**
         * Boolean accessor named after the field, paired with setIs_buy; it reads false until set.
         */
        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getFinish_status() {
            return finish_status;
        }

        public void setFinish_status(int finish_status) {
            this.finish_status = finish_status;
        }
    }
}
