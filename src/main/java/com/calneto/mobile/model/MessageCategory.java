/*
 * Wraps a list of MessageCategoryBean entries, each with a message_id, title, content, img, tags,
 * time, an is_top flag and a message_num, all kept as strings.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MessageCategory extends ApiModel<MessageCategory.Data> {

    /**
     * is_top and message_num are Strings, so checking is_top is a text comparison and message_num
     * must be parsed before doing arithmetic with it.
     */
    public static class MessageCategoryBean extends BaseModel {
        private String content;
        private String img;
        private String is_top;
        private String message_id;
        private String message_num;
        private String tags;
        private String time;
        private String title;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getIs_top() {
            return is_top;
        }

        /**
         * is_top and message_num are the only values with setters, so a read entry can be edited
         * in place on those two, for example message_num changed from "3" to "0", while the rest
         * stay as the JSON gave them.
         */
        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getMessage_num() {
            return message_num;
        }

        public void setMessage_num(String message_num) {
            this.message_num = message_num;
        }

        public String getTags() {
            return tags;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Data extends BaseListModel<MessageCategoryBean> {
    }
}
