/*
 * Models a live-feed response. StockLve wraps Data, a BaseListModel of Live entries, and each
 * entry describes one posted item with its policy_id, content, object reference fields, price,
 * time, combine status and praise count. Every getter and setter stores and returns the field
 * unchanged, with no null substitution.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * 直播数据
 */
public class StockLve extends ApiModel<StockLve.Data>{

    /**
     * Adds nothing beyond fixing the element type to Live.
     */
    public static class Data extends BaseListModel<Live>{}

    public static class Live extends BaseModel{

        private String policy_id;
        private String content;
        private String object_id;
        /**
         * A double, so an absent price reads 0.0, the same as a real zero price.
         */
        private double sell_price;
        private String object_type;
        /**
         * Declared as Object, so it can hold a value of any type, and callers must check its
         * runtime type before casting.
         */
        private Object object_title;
        /**
         * object_class is an int while object_type is a String, and the two fields are independent
         * of each other.
         */
        private int object_class;
        private long time;
        /**
         * An int that reads 0 when unset; its allowed values are not defined in this class.
         */
        private int combine_status;
        /**
         * Kept as a String, so counting or incrementing praise requires parsing first.
         */
        private String praise_num;

        public int getCombine_status() {
            return combine_status;
        }

        public void setCombine_status(int combine_status) {
            this.combine_status = combine_status;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getPolicy_id() {
            return policy_id;
        }

        public void setPolicy_id(String policy_id) {
            this.policy_id = policy_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public double getSell_price() {
            return sell_price;
        }

        public void setSell_price(double sell_price) {
            this.sell_price = sell_price;
        }

        public String getObject_type() {
            return object_type;
        }

        public void setObject_type(String object_type) {
            this.object_type = object_type;
        }

        public Object getObject_title() {
            return object_title;
        }

        public void setObject_title(Object object_title) {
            this.object_title = object_title;
        }

        public int getObject_class() {
            return object_class;
        }

        public void setObject_class(int object_class) {
            this.object_class = object_class;
        }
    }
}
