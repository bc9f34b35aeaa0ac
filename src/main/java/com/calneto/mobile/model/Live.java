/*
 * Live declares no fields of its own and only nests LiveBean. LiveBean holds one item's object ids
 * and type codes, a title, a sell_price kept as text, a long time, content, a praise_num and a
 * combine_status.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class Live extends BaseModel {

    public static class LiveBean extends BaseModel {
        private int object_class;
        private int object_id;
        private String object_title;
        private int object_type;
        private int policy_id;
        /**
         * sell_price is a String here, while LiveCommend.LiveEntity reads the same key as an int.
         */
        private String sell_price;
        private long time;
        private String content;
        private int praise_num;
        private int combine_status;

        public long getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public int getPraise_num() {
            return praise_num;
        }

        /**
         * praise_num is the only field with a setter, so it is the only value that can change on a
         * read bean; for example, setPraise_num(getPraise_num() + 1) takes 4 to 5.
         */
        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getCombine_status() {
            return combine_status;
        }

        public int getObject_class() {
            return object_class;
        }

        public int getObject_id() {
            return object_id;
        }

        public String getObject_title() {
            return object_title;
        }

        public int getObject_type() {
            return object_type;
        }

        public int getPolicy_id() {
            return policy_id;
        }

        public String getSell_price() {
            return sell_price;
        }
    }
}
