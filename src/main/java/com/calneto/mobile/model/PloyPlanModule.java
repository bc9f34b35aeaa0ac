/*
 * Maps the server's answer for a list of plan entries: data is Data, a BaseListModel whose rows
 * are PloyPlan, and each PloyPlan is a BaseADSystemModel wrapping a PloyPlanBean. PloyPlanBean
 * extends BaseADModel and adds plan, stock, seller and rate keys, so one row carries both what
 * BaseADModel parses and these plan fields. The added fields are read-only after Gson fills them.
 * They sit in interleaved groups with their getters, which does not change binding.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class PloyPlanModule extends ApiModel<PloyPlanModule.Data> {

    public static class Data extends BaseListModel<PloyPlan> {
    }

    /**
     * Adds no members; it only fixes BaseADSystemModel's type parameter to PloyPlanBean, so Gson
     * knows which class to build for the wrapped item.
     */
    public static class PloyPlan extends BaseADSystemModel<PloyPlanBean> {
    }

    public static class PloyPlanBean extends BaseADModel {
        private long time;
        /**
         * fist_buy_price is the exact JSON key; renaming the field to any other spelling would
         * stop Gson from filling it.
         */
        private String fist_buy_price;

        public long getTime() {
            return time;
        }

        public String getFist_buy_price() {
            return fist_buy_price;
        }
        private String end_date;
        private String nprice;
        private int plan_class_id;
        /**
         * plan_id is a String here, whereas PlanListBean and PlanHistoryBean hold plan_id as an
         * int, so ids from these models cannot be compared without converting one side.
         */
        private String plan_id;
        private int seller_id;
        private int status;
        private String stock_code;
        private String stock_name;
        private String stock_scode;

        public String getEnd_date() {
            return end_date;
        }

        public String getNprice() {
            return nprice;
        }

        public int getPlan_class_id() {
            return plan_class_id;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public int getStatus() {
            return status;
        }

        public String getStock_code() {
            return stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }
        private String avatar;
        private String rate;
        private String seller_name;
        private int seller_type;

        public String getAvatar() {
            return avatar;
        }

        public String getRate() {
            return rate;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }
        private String date;
        private String max_price;
        private String max_rate;
        private String plan_rate;

        public String getDate() {
            return date;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getMax_rate() {
            return max_rate;
        }

        public String getPlan_rate() {
            return plan_rate;
        }
    }
}
