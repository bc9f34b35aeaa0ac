/*
 * Holds a goods response. Goodses binds ApiModel to the nested Data type. Data carries an
 * ArrayList of Goods, list-level values such as hashkey, plan_time, last_date, hbs, fms,
 * service_days and available_predeposit, and an ArrayList of PaymentType entries. All state sits
 * in private fields reached through getters and setters, and no method reads another field or
 * needs calls in a set order. Some String getters turn a null field into an empty string while the
 * others return null, so callers must know which getter they use before dereferencing the result.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class Goodses extends ApiModel<Goodses.Data>{
    /**
     * One entry of the goods list. Numeric fields start at 0 and check starts at false until set,
     * so an untouched Goods reports goods_id 0, price 0.0f, getGoods_name() as "" and getFm_name()
     * as null.
     */
    public static class Goods extends BaseModel{
        private int goods_id;
        private String fm_name;
        private String goods_name;
        private float price;
        private float xianshi_price;
        private String instructions;
        private String days;
        private String agency_code;
        private String service_time;
        private int isnb;
        /**
         * Only setCheck writes this flag and nothing else in Goods reads or changes it, so each
         * entry's flag must be set explicitly by the caller.
         */
        private boolean check;

        public String getService_time() {
            // Null becomes "", so display code can use the result directly. The same guard is on
            // getGoods_name, getInstructions and getAgency_code, but not on getFm_name or getDays.
            return service_time==null?"":service_time;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getGoods_name() {
            return goods_name==null?"":goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getInstructions() {
            return instructions==null?"":instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getAgency_code() {
            return agency_code==null?"":agency_code;
        }

        public void setAgency_code(String agency_code) {
            this.agency_code = agency_code;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * Unlike the name getters above, this one has no fallback, so it can return null.
         */
        public String getFm_name() {
            return fm_name;
        }

        public void setFm_name(String fm_name) {
            this.fm_name = fm_name;
        }

        /**
         * price and xianshi_price are float, so decimal amounts are held as binary approximations;
         * for example, 0.1f is not exactly 0.1, and summing many of them can drift.
         */
        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getXianshi_price() {
            return xianshi_price;
        }

        public void setXianshi_price(float xianshi_price) {
            this.xianshi_price = xianshi_price;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public int getIsnb() {
            return isnb;
        }

        public void setIsnb(int isnb) {
            this.isnb = isnb;
        }
    }
    /**
     * Extends no base type, unlike Goods and Data; payment_code may be null.
     */
    public static class PaymentType {
        private String payment_code;

        public String getPayment_code() {
            return payment_code;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }
    }
    /**
     * The collections here (list, hbs, fms and paymens) are handed back as the same ArrayList
     * object that was set, with no copy and no null guard. A change made through one getter result
     * is therefore seen by every holder of that list.
     */
    public static class Data extends BaseModel{
        private ArrayList<Goods> list;
        private String arrangement;
        private String is_use_invitecode;
        private String hashkey;
        private int plan_time;
        private long last_date;
        private ArrayList<Integer> hbs;
        private ArrayList<String> fms;
        private int service_days;
        private float available_predeposit;
        private ArrayList<PaymentType> paymens;
        private String is_disabled_choose_goods;

        public ArrayList<Goods> getList() {
            return list;
        }

        public void setList(ArrayList<Goods> list) {
            this.list = list;
        }

        /**
         * This is the only Data getter with the null-to-empty guard: an unset arrangement yields
         * "" while an unset hashkey yields null.
         */
        public String getArrangement() {
            return arrangement==null?"":arrangement;
        }

        public void setArrangement(String arrangement) {
            this.arrangement = arrangement;
        }

        public String getIs_use_invitecode() {
            return is_use_invitecode;
        }

        public void setIs_use_invitecode(String is_use_invitecode) {
            this.is_use_invitecode = is_use_invitecode;
        }

        public String getHashkey() {
            return hashkey;
        }

        public void setHashkey(String hashkey) {
            this.hashkey = hashkey;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }

        public long getLast_date() {
            return last_date;
        }

        public void setLast_date(long last_date) {
            this.last_date = last_date;
        }

        public ArrayList<Integer> getHbs() {
            return hbs;
        }

        public void setHbs(ArrayList<Integer> hbs) {
            this.hbs = hbs;
        }

        public ArrayList<String> getFms() {
            return fms;
        }

        public void setFms(ArrayList<String> fms) {
            this.fms = fms;
        }

        public int getService_days() {
            return service_days;
        }

        public void setService_days(int service_days) {
            this.service_days = service_days;
        }

        public float getAvailable_predeposit() {
            return available_predeposit;
        }

        public void setAvailable_predeposit(float available_predeposit) {
            this.available_predeposit = available_predeposit;
        }

        public ArrayList<PaymentType> getPaymens() {
            return paymens;
        }

        public void setPaymens(ArrayList<PaymentType> paymens) {
            this.paymens = paymens;
        }

        public String getIs_disabled_choose_goods() {
            return is_disabled_choose_goods;
        }

        public void setIs_disabled_choose_goods(String is_disabled_choose_goods) {
            this.is_disabled_choose_goods = is_disabled_choose_goods;
        }
    }
}
