/*
 * Maps the server's answer for a page of messages: data is Data, a BaseListModel of NewMessageBean
 * rows. Each row carries nested objects (additional as NewMessageAdditional, member_id_list as
 * MasterInfoModel) that Gson fills recursively from the JSON. Only is_read can be changed after
 * parsing.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class NewMessage extends ApiModel<NewMessage.Data> {

    public static class NewMessageBean extends BaseModel {
        /**
         * Nested object parsed into NewMessageAdditional; null when the key is missing, so reads
         * through it need a null check.
         */
        private NewMessageAdditional additional;
        private String content;
        private int is_read;
        private MasterInfoModel member_id_list;
        private long message_id;
        private String tag;
        private int template_code;
        private long time;
        private int type;
        private String url;

        public NewMessageAdditional getAdditional() {
            return additional;
        }

        public String getContent() {
            return content;
        }

        public int getIs_read() {
            return is_read;
        }

        /**
         * Changes the read flag on the in-memory row only, so a list built from these rows can
         * show the new state without reparsing; nothing is sent to the server from here.
         */
        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public MasterInfoModel getMember_id_list() {
            return member_id_list;
        }

        public long getMessage_id() {
            return message_id;
        }

        public String getTag() {
            return tag;
        }

        public int getTemplate_code() {
            return template_code;
        }

        public long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Data extends BaseListModel<NewMessageBean> {
    }
}
