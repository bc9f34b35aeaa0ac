/*
 * Models a plan detail response: Data adds plan, seller, price and favourite fields on top of
 * BaseListModel typed with PlanDetailListBean. All of them sit behind plain getters and setters
 * with no defaults or conversions. Unset strings read as null, numbers as 0 and the two booleans
 * as false.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class PlanDetail extends ApiModel<PlanDetail.Data> {
    public static class Data extends BaseListModel<PlanDetailListBean> {
        private boolean is_fav;
        private String end_date;
        /**
         * fav_num and end_date are Strings, so a caller that uses the count or date as a number
         * must parse it and must also handle null.
         */
        private String fav_num;
        private int plan_id;
        private long time;
        private boolean is_buy;
        private int status;
        private String intro;
        /**
         * nprice and rprice are floats, while maxPrice is a camelCase String, so comparing them
         * means parsing maxPrice first. Handling a null or non-numeric maxPrice is left to the
         * caller.
         */
        private float nprice;
        private float rprice;
        private int seller_id;
        private String seller_name;
        private String seller_avatar;
        /**
         * seller_type and plan_class_id are ints that read 0 when unset. The seller fields match
         * those in Plan.PlanBean by name and type.
         */
        private int seller_type;
        private int plan_class_id;
        private String maxPrice;

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        /**
         * Like PlanBean.is_buy(), this getter and is_buy() below follow JavaBeans rules as
         * properties "_fav" and "_buy", while their setters write "is_fav" and "is_buy".
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public float getNprice() {
            return nprice;
        }

        public void setNprice(float nprice) {
            this.nprice = nprice;
        }

        public float getRprice() {
            return rprice;
        }

        public void setRprice(float rprice) {
            this.rprice = rprice;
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

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public int getPlan_class_id() {
            return plan_class_id;
        }

        public void setPlan_class_id(int plan_class_id) {
            this.plan_class_id = plan_class_id;
        }
    }
}
