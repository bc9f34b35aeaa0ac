/*
 * Models a plan response whose Data splits PlanBean entries into three separate lists named A, B
 * and C, each with its own getter and setter. PlanBean is a flat bean of plan, stock, seller and
 * price fields. Its plain accessors apply no defaults or checks, so unset strings read as null,
 * numbers as 0 and is_buy as false.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class Plan extends ApiModel<Plan.Data> {
    public static class Data extends BaseModel {
        private long date;
        private ArrayList<PlanBean> A;
        private ArrayList<PlanBean> B;
        private ArrayList<PlanBean> C;

        public ArrayList<PlanBean> getA() {
            return A;
        }

        /**
         * Each setter stores the caller's list itself, so later changes to that list show through
         * getA; B and C behave the same way.
         */
        public void setA(ArrayList<PlanBean> a) {
            A = a;
        }

        public ArrayList<PlanBean> getB() {
            return B;
        }

        public void setB(ArrayList<PlanBean> b) {
            B = b;
        }

        public ArrayList<PlanBean> getC() {
            return C;
        }

        public void setC(ArrayList<PlanBean> c) {
            C = c;
        }

    }

    public static class PlanBean extends BaseModel {
        private int plan_id;
        private String stock_name;
        private String stock_code;
        /**
         * stock_code and stock_scode are separate String fields with their own accessors, and
         * nothing here derives one from the other.
         */
        private String stock_scode;
        private int seller_id;
        private int seller_type;
        private String seller_name;
        private String seller_avatar;
        /**
         * Prices and rates are float, which holds about seven significant digits: a price of
         * 1234.567 is stored as about 1234.5670166.
         */
        private float now_price;
        private float max_rate;
        private float plan_rate;
        /**
         * Under JavaBeans naming, the getter is_buy() reads as a property named "_buy", while
         * setIs_buy writes one named "is_buy", so bean tools see them as two different properties.
         */
        private boolean is_buy;
        private float plan_price;
        /**
         * plan_class is a String here, while PlanDetail.Data identifies the class with an int
         * plan_class_id.
         */
        private String plan_class;
        /**
         * status and seller_type are ints returned as stored, and this class gives no meaning to
         * their values.
         */
        private int status;
        /**
         * time is a long that reads 0 until set.
         */
        private long time;

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public float getPlan_price() {
            return plan_price;
        }

        public void setPlan_price(float plan_price) {
            this.plan_price = plan_price;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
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

        public String getPlan_class() {
            return plan_class;
        }

        public void setPlan_class(String plan_class) {
            this.plan_class = plan_class;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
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

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public float getNow_price() {
            return now_price;
        }

        public void setNow_price(float now_price) {
            this.now_price = now_price;
        }

        public float getMax_rate() {
            return max_rate;
        }

        public void setMax_rate(float max_rate) {
            this.max_rate = max_rate;
        }

        public float getPlan_rate() {
            return plan_rate;
        }

        public void setPlan_rate(float plan_rate) {
            this.plan_rate = plan_rate;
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
    }
}
