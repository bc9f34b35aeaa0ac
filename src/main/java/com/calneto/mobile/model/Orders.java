/*
 * Models an order list response: Data adds nothing to BaseListModel typed with Order. Each Order
 * carries ids, payment and state fields, timestamps, goods and price text, and an optional list of
 * ExtendOrderGoods lines. Every member is a plain getter or setter with no checks, defaults or
 * conversions, so unset strings and lists read as null and numbers read as 0. Some names hold
 * different types in the two classes, so values copied between them need converting.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class Orders extends ApiModel<Orders.Data> {
    public static class Data extends BaseListModel<Order> {
    }

    public static class Order extends BaseModel {
        private int order_id;
        /**
         * order_sn is an int while pay_sn is a String. An int holds values only up to 2147483647,
         * so a longer serial number cannot be kept in this field.
         */
        private int order_sn;
        private String payment_code;
        /**
         * Amounts are float, which keeps about seven significant digits: 123456.78 is held as
         * 123456.78125, so a sum of many amounts can drift from the exact decimal total.
         */
        private float order_amount;
        private float pd_amount; // 预存款支付金额
        private int order_state;
        /**
         * add_time, payment_time, start_day and end_day are long values returned as stored.
         * Nothing here converts or checks them, and each reads 0 when unset.
         */
        private long add_time;
        private String state_desc;
        private String payment_name;
        private String pay_sn;
        private long payment_time;
        private String goods_name;
        private String goods_img;
        /**
         * In Order, price and xianshi_price are Strings, while the matching fields in
         * ExtendOrderGoods are floats, so moving a value between the two needs parsing or
         * formatting.
         */
        private String price;
        private String xianshi_title;
        private String xianshi_price;
        private long start_day;
        private long end_day;

        /**
         * getExtend_order_goods returns the stored list itself, so changes a caller makes to it
         * show up in this Order; it is null when never set.
         */
        private ArrayList<ExtendOrderGoods> extend_order_goods;

        public ArrayList<ExtendOrderGoods> getExtend_order_goods() {
            return extend_order_goods;
        }

        public void setExtend_order_goods(ArrayList<ExtendOrderGoods> extend_order_goods) {
            this.extend_order_goods = extend_order_goods;
        }


        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(int order_sn) {
            this.order_sn = order_sn;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }

        public float getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(float order_amount) {
            this.order_amount = order_amount;
        }

        public float getPd_amount() {
            return pd_amount;
        }

        public void setPd_amount(float pd_amount) {
            this.pd_amount = pd_amount;
        }

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public String getState_desc() {
            return state_desc;
        }

        public void setState_desc(String state_desc) {
            this.state_desc = state_desc;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public long getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(long payment_time) {
            this.payment_time = payment_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getXianshi_title() {
            return xianshi_title;
        }

        public void setXianshi_title(String xianshi_title) {
            this.xianshi_title = xianshi_title;
        }

        public String getXianshi_price() {
            return xianshi_price;
        }

        public void setXianshi_price(String xianshi_price) {
            this.xianshi_price = xianshi_price;
        }

        public long getStart_day() {
            return start_day;
        }

        public void setStart_day(long start_day) {
            this.start_day = start_day;
        }

        public long getEnd_day() {
            return end_day;
        }

        public void setEnd_day(long end_day) {
            this.end_day = end_day;
        }
    }

    public static class ExtendOrderGoods extends BaseModel {
        /**
         * This order_id is separate from the one in the Order whose list holds this line, and
         * nothing in this class checks that the two match.
         */
        private int order_id;
        private String goods_name;
        private String fee_model_name;
        /**
         * Here price and xianshi_price are float and read 0 when unset, unlike Order's String
         * versions, which read null.
         */
        private float price;
        private String xianshi_title;
        private float xianshi_price;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getFee_model_name() {
            return fee_model_name;
        }

        public void setFee_model_name(String fee_model_name) {
            this.fee_model_name = fee_model_name;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getXianshi_title() {
            return xianshi_title;
        }

        public void setXianshi_title(String xianshi_title) {
            this.xianshi_title = xianshi_title;
        }

        public float getXianshi_price() {
            return xianshi_price;
        }

        public void setXianshi_price(float xianshi_price) {
            this.xianshi_price = xianshi_price;
        }
    }
}
