/*
 * Models a payment log list: Data adds nothing to BaseListModel typed with LogEntity. Each
 * LogEntity is a flat bean of pay serial, pay state, order time and amount, and goods type and
 * name text. All of it is reached through plain getters and setters with no conversion.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class PaylogModel extends ApiModel<PaylogModel.Data> {

    public static class Data extends BaseListModel<LogEntity> {
    }

    public static class LogEntity extends BaseModel {
        /**
         * Every String getter returns null when unset. The only numeric field is order_add_time, a
         * long that reads 0 until set.
         */
        private String paylogs;
        private String pay_sn;
        private String api_pay_state;
        private long order_add_time;
        /**
         * order_amount is kept as a String here, unlike the float order_amount in Orders.Order.
         * Numeric use therefore needs parsing, and the caller must handle a null or malformed
         * value.
         */
        private String order_amount;
        private String goods_type_name;
        private String goods_type_img;
        private String goods_name;

        public String getPaylogs() {
            return paylogs;
        }

        public void setPaylogs(String paylogs) {
            this.paylogs = paylogs;
        }

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public String getApi_pay_state() {
            return api_pay_state;
        }

        public void setApi_pay_state(String api_pay_state) {
            this.api_pay_state = api_pay_state;
        }

        public long getOrder_add_time() {
            return order_add_time;
        }

        public void setOrder_add_time(long order_add_time) {
            this.order_add_time = order_add_time;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }

        public void setGoods_type_name(String goods_type_name) {
            this.goods_type_name = goods_type_name;
        }

        public String getGoods_type_img() {
            return goods_type_img;
        }

        public void setGoods_type_img(String goods_type_img) {
            this.goods_type_img = goods_type_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
    }
}
