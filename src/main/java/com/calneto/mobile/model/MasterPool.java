/*
 * Holds one pool record as a mutable bean: MasterPool's payload type Data is a MasterPoolBean
 * subclass that adds nothing, so the payload carries exactly the bean's fields. MasterPools reuses
 * the same bean as the element of its list. Each field has a plain getter and setter with no
 * conversion or null handling, so an unset reference field reads as null, an int or long as 0, and
 * a boolean as false. A bean may also carry a list of ListEntity history rows, a smaller type with
 * three String fields.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class MasterPool extends ApiModel<MasterPool.Data> {
    /**
     * Many numeric-looking values are stored as Strings, including price, the rates, the sale
     * counts, fav_num and stock_real, so callers must parse them and decide what to do with text
     * that is not a number. Only type, combine_id, status, plan_time, run_days, seller_id and
     * seller_type are ints, and pre_sell_time is a long.
     */
    public static class MasterPoolBean extends BaseModel {
        private int type;
        private String title;
        /**
         * fav_num is a String here but a long in MasterSearchList.Master and
         * MastersList.MasterBean, so copying a count between these beans needs a conversion.
         */
        private String fav_num;
        private int combine_id;
        /**
         * Held as a long, while the time field below is a String, so the two cannot be compared or
         * swapped without parsing.
         */
        private long pre_sell_time;
        private int status;

        private String price;

        private String today_sale_num;

        private String plan_income_rate;

        private String yesterday_rate;

        private String total_rate;

        private String all_sale_num;

        private int plan_time;

        private String stock_real;

        private int run_days;

        private String avatar;

        private int seller_id;

        private String seller_name;

        private int seller_type;

        /**
         * is_fav is a boolean while is_hot next to it is a String, so a hot check must compare
         * text rather than test a flag.
         */
        private boolean is_fav;
        private String is_hot;

        private String time;

        private String intro;

        private boolean is_buy;

        /**
         * Null until set, and the getter does not substitute an empty list, so callers must check
         * for null before iterating.
         */
        private List<ListEntity> historyList;

        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }

        public int getCombine_id() {
            return combine_id;
        }

        public void setCombine_id(int combine_id) {
            this.combine_id = combine_id;
        }

        public String getTitle() {

            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getPre_sell_time() {
            return pre_sell_time;
        }

        public void setPre_sell_time(long pre_sell_time) {
            this.pre_sell_time = pre_sell_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getToday_sale_num() {
            return today_sale_num;
        }

        public void setToday_sale_num(String today_sale_num) {
            this.today_sale_num = today_sale_num;
        }

        public String getPlan_income_rate() {
            return plan_income_rate;
        }

        public void setPlan_income_rate(String plan_income_rate) {
            this.plan_income_rate = plan_income_rate;
        }

        public String getYesterday_rate() {
            return yesterday_rate;
        }

        public void setYesterday_rate(String yesterday_rate) {
            this.yesterday_rate = yesterday_rate;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public String getAll_sale_num() {
            return all_sale_num;
        }

        public void setAll_sale_num(String all_sale_num) {
            this.all_sale_num = all_sale_num;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }

        public String getStock_real() {
            return stock_real;
        }

        public void setStock_real(String stock_real) {
            this.stock_real = stock_real;
        }

        public int getRun_days() {
            return run_days;
        }

        public void setRun_days(int run_days) {
            this.run_days = run_days;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        /**
         * Read through is_fav(), which is named after the field, whereas the matching writer is
         * setIs_fav.
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through this
         * bean.
         */
        public List<ListEntity> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<ListEntity> historyList) {
            this.historyList = historyList;
        }
    }

    /**
     * One history row. Unlike the other beans in this package it does not extend BaseModel, and
     * its plan_time is a String whereas MasterPoolBean.plan_time is an int, so moving values
     * between them needs a conversion.
     */
    public static class ListEntity {

        private String title;
        private String total_rate;
        private String plan_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public String getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time;
        }
    }

    /**
     * Adds no members, so the single-record payload of MasterPool has exactly MasterPoolBean's
     * fields. A field meant for both this payload and the list in MasterPools belongs on
     * MasterPoolBean.
     */
    public static class Data extends MasterPoolBean {
    }


}
