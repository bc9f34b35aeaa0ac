/*
 * Maps the server's answer for a page of reference rows: data is Data, a BaseListModel of
 * ReferenceBean. Each ReferenceBean combines text fields, a nested MasterInfoModel under
 * member_id_list and an ArrayList of Stock under stock_list, which Gson builds recursively from
 * the JSON. Every field is read-only after parsing except is_read, whose setter changes the row in
 * memory.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Server answer (code/message/data); data is Data, a page of ReferenceBean under "list".
 */
public class ReferenceModel extends ApiModel<ReferenceModel.Data> {

    public static class Data extends BaseListModel<ReferenceBean> {
    }

    public static class ReferenceBean extends BaseModel {
        private String answer;
        private String avatar;
        private String color_l;
        private String color_r;
        private String hat_title;
        private int is_read;
        /**
         * Nested JSON object parsed as MasterInfoModel; null when the key is absent.
         */
        private MasterInfoModel member_id_list;
        private long message_id;
        private String object_content;
        private String object_title;
        private String playtime;
        private int point;
        private String question;
        private int seller_id;
        private String seller_name;
        private int show_type;
        /**
         * Gson builds each element as a Stock. The list is null, not empty, when the key is
         * missing, so iterating it needs a null check.
         */
        private ArrayList<Stock> stock_list;
        private String tag;
        private long time;
        /**
         * type is a String here, while NewMessageBean holds type as an int.
         */
        private String type;
        /**
         * Read through is_old(), which is named like the field; Gson sets it from the is_old key
         * and leaves it false when the key is absent.
         */
        private boolean is_old;

        public String getAnswer() {
            return answer;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getColor_l() {
            return color_l;
        }

        public String getColor_r() {
            return color_r;
        }

        public String getHat_title() {
            return hat_title;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public MasterInfoModel getMember_id_list() {
            return member_id_list;
        }

        public long getMessage_id() {
            return message_id;
        }

        public String getObject_content() {
            return object_content;
        }

        public String getObject_title() {
            return object_title;
        }

        public String getPlaytime() {
            return playtime;
        }

        public int getPoint() {
            return point;
        }

        public String getQuestion() {
            return question;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getShow_type() {
            return show_type;
        }

        public ArrayList<Stock> getStock_list() {
            return stock_list;
        }

        public String getTag() {
            return tag;
        }

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public boolean is_old() {
            return is_old;
        }
    }
}
