/*
 * Wraps a list of MessageTypeListB entries, each with a message_type_id, title, content, img, url
 * and an is_child int.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MessageType extends ApiModel<MessageType.Data> {

    public static class MessageTypeListB extends BaseModel {
        private String content;
        private String img;
        /**
         * is_child is a primitive int, so it reads as 0 when its key is missing and cannot be told
         * apart from a server 0; the string fields stay null instead.
         */
        private int is_child;
        private String message_type_id;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public int getIs_child() {
            return is_child;
        }

        public String getMessage_type_id() {
            return message_type_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Data extends BaseListModel<MessageTypeListB> {
    }
}
