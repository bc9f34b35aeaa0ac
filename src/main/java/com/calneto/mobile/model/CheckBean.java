/*
 * Models a bill list response: the ApiModel wrapper holds a Data that is a BaseListModel of
 * BillEntity, and each entity keeps six strings for id, name, image, amount, amount text and add
 * time.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class CheckBean extends ApiModel<CheckBean.Data> {

    public static class Data extends BaseListModel<BillEntity> {
    }

    public static class BillEntity extends BaseModel {
        private String lg_add_time;
        private String lg_amount;
        private String lg_amount_text;
        private String lg_bill_img;
        private String lg_bill_name;
        private String lg_id;

        /**
         * The only getter here that maps null to ""; the other five return the stored value, which
         * can be null.
         */
        public String getLg_amount_text() {
            return null == lg_amount_text ? "" : lg_amount_text;
        }

        public void setLg_amount_text(String lg_amount_text) {
            this.lg_amount_text = lg_amount_text;
        }

        public String getLg_id() {
            return lg_id;
        }

        public void setLg_id(String lg_id) {
            this.lg_id = lg_id;
        }

        public String getLg_bill_name() {
            return lg_bill_name;
        }

        public void setLg_bill_name(String lg_bill_name) {
            this.lg_bill_name = lg_bill_name;
        }

        public String getLg_bill_img() {
            return lg_bill_img;
        }

        public void setLg_bill_img(String lg_bill_img) {
            this.lg_bill_img = lg_bill_img;
        }

        /**
         * lg_amount and lg_amount_text sit side by side with no conversion between them, so
         * setting one leaves the other as it was.
         */
        public String getLg_amount() {
            return lg_amount;
        }

        public void setLg_amount(String lg_amount) {
            this.lg_amount = lg_amount;
        }

        public String getLg_add_time() {
            return lg_add_time;
        }

        public void setLg_add_time(String lg_add_time) {
            this.lg_add_time = lg_add_time;
        }
    }
}
