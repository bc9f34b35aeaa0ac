/*
 * Describes a list of tip items: the payload MasterTipList is a list of MasterTipEntity records.
 * Each record pairs a stock quote and sale figures with the tip's own id, image, status flags and
 * rate targets. Accessors store and return values unchanged, so an unset String reads as null, an
 * int or long as 0, and is_buy as false. Inside MasterTipModule.java the simple name MasterTip
 * refers to a different nested class, so the two are not interchangeable.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class MasterTip extends ApiModel<MasterTip.MasterTipList>{


    /**
     * Rates, prices and counts are Strings, so a comparison such as current rate against planned
     * rate needs parsing first. Only finish_status, jn_id, type, status and is_first are ints, and
     * time is a long.
     */
    public static class MasterTipEntity extends BaseModel{
        private String stock_name; //股票名
        private String stock_code; //股票代码
        private String new_price; //最新价
        private String day_rate; //今日收益率
        private String chg; //涨跌幅
        private String all_sale_num; //总售出
        /**
         * An int flag, whereas is_delist below is a String and is_buy a boolean, so each needs its
         * own kind of test.
         */
        private int finish_status; //是否结束
        private int jn_id; //锦囊id
        private int type;
        private String jn_img; //锦囊图片
        /**
         * Stored as a long with no unit handling in this class; any formatting is left to the
         * caller.
         */
        private long time; //时间

        private String plan_rate; //预计收益率
        private String max_rate; //历史最高收益率
        /**
         * A String here, while MasterPoolBean keeps plan_time as an int.
         */
        private String plan_time; //预计天数
        private String arrive_rate; //到达收益率
        private String cur_rate; //当前收益率
        private boolean is_buy; //是否已买过
        private String price; // 价格
        private int status ;

        private String is_delist; //是否有锦囊已退出

        private String vice_title; //锦囊副标题
        
        /**
         * An int with no constants defined in this class, so reading it as yes or no depends on
         * the integer values the sender uses.
         */
        private int is_first ; // 是否是第一次推送
        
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
        

        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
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

        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getDay_rate() {
            return day_rate;
        }

        public void setDay_rate(String day_rate) {
            this.day_rate = day_rate;
        }

        public String getChg() {
            return chg;
        }

        public void setChg(String chg) {
            this.chg = chg;
        }

        public String getAll_sale_num() {
            return all_sale_num;
        }

        public void setAll_sale_num(String all_sale_num) {
            this.all_sale_num = all_sale_num;
        }

        public int getFinish_status() {
            return finish_status;
        }

        public void setFinish_status(int finish_status) {
            this.finish_status = finish_status;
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
         * The reader is named after the field; the matching writer is setIs_buy.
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
    }

    /**
     * Adds no members; it only fixes MasterTipEntity as the list element type that this model
     * carries as its payload.
     */
    public static class MasterTipList extends BaseListModel<MasterTipEntity>{

    }
}
