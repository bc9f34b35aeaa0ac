/*
 * Describes a list response whose items are TipModel.Tip, a smaller item than the top-level
 * Tip.TipBean. Data extends BaseListModel with the nested Tip as its element type, and TipModel
 * binds ApiModel to that Data. Each item carries ids, image, stock code, prices, rates, times and
 * status, with one getter and one setter per field.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class TipModel extends ApiModel<TipModel.Data> {

    /**
     * Inside TipModel, the simple name Tip means the nested class below. It hides the top-level
     * Tip in the same package, so this list holds TipModel.Tip and not Tip.TipBean.
     */
    public static class Data extends BaseListModel<Tip> {}

    public static class Tip extends BaseModel {
        /**
         * jn_id is a String here but an int in Tip.TipBean and TipDetail.Data. plan_time is a long
         * here but an int in both, and cur_rate is a float here but a String in both.
         */
        private String jn_id;
        private String jn_img;
        private String stock_code;
        private String price;
        private int type;
        /**
         * arrive_rate and cur_rate are floats while plan_rate and max_rate are Strings, so the
         * rate values in this item use two types.
         */
        private float arrive_rate;
        private String plan_rate;
        private long time;
        private long plan_time;
        private String max_rate;
        private float cur_rate;
        private int status;

        private String stock_price;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMax_rate() {
            return max_rate;
        }

        public void setMax_rate(String max_rate) {
            this.max_rate = max_rate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getJn_id() {
            return jn_id;
        }

        public void setJn_id(String jn_id) {
            this.jn_id = jn_id;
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

        public long getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(long plan_time) {
            this.plan_time = plan_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_price() {
            return stock_price;
        }

        public void setStock_price(String stock_price) {
            this.stock_price = stock_price;
        }

        public float getArrive_rate() {
            return arrive_rate;
        }

        public void setArrive_rate(float arrive_rate) {
            this.arrive_rate = arrive_rate;
        }

        public float getCur_rate() {
            return cur_rate;
        }

        public void setCur_rate(float cur_rate) {
            this.cur_rate = cur_rate;
        }
    }
}
