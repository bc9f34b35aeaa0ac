/*
 * Carries a list of Plan items, each a BaseADSystemModel over PlanBean, inside the Data that
 * ApiModel is bound to. PlanBean holds one plan's values as Strings with plain getters and
 * setters. Unlike Home11Module, Home49Module and Home53Module, none of its getters substitutes ""
 * for null, so every value read here can be null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class HomePlanModule extends ApiModel<HomePlanModule.Data>{
    public static class Data extends BaseListModel<Plan>{

    }
    public static class Plan extends BaseADSystemModel<PlanBean>{

    }
    /**
     * Setters store whatever they are given, including null, and each getter returns it unchanged.
     * For example, setRate(null) followed by getRate() yields null.
     */
    public static class PlanBean extends BaseADModel{
        private String plan_id;
        private String plan_class_id;
        private String plan_class_name;
        private String pc_color;
        private String time;
        /**
         * rprice, nprice and rate are Strings, and nothing here parses or compares them. Any
         * formatting or numeric conversion happens in the caller, which must handle null first.
         */
        private String rprice;
        private String nprice;
        private String rate;
        /**
         * available_activitepoints is also a String, so a numeric comparison needs a parse, and
         * the parse must allow for null.
         */
        private String available_activitepoints;
        private String img;
        private String is_buy;

        public String getAvailable_activitepoints() {
            return available_activitepoints;
        }

        public void setAvailable_activitepoints(String available_activitepoints) {
            this.available_activitepoints = available_activitepoints;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getPlan_class_id() {
            return plan_class_id;
        }

        public void setPlan_class_id(String plan_class_id) {
            this.plan_class_id = plan_class_id;
        }

        public String getPlan_class_name() {
            return plan_class_name;
        }

        public void setPlan_class_name(String plan_class_name) {
            this.plan_class_name = plan_class_name;
        }

        public String getPc_color() {
            return pc_color;
        }

        public void setPc_color(String pc_color) {
            this.pc_color = pc_color;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRprice() {
            return rprice;
        }

        public void setRprice(String rprice) {
            this.rprice = rprice;
        }

        public String getNprice() {
            return nprice;
        }

        public void setNprice(String nprice) {
            this.nprice = nprice;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }


    }
}
