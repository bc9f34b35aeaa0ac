/*
 * Maps the server's answer listing reference push switches: data is Data, a BaseListModel of
 * ReferencePushBean rows. is_open and refer_id are strings with setters, so a row's switch state
 * and record id can be changed in memory; type, type_describe and type_name are read-only.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class ReferencePush extends ApiModel<ReferencePush.Data> {

    public static class ReferencePushBean extends BaseModel {
        private String is_open;
        private String refer_id;
        private String type;
        private String type_describe;
        private String type_name;

        public String getIs_open() {
            return is_open;
        }

        /**
         * is_open is a String, not a boolean, so code that tests it compares text and must also
         * handle null when the key is missing.
         */
        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getRefer_id() {
            return refer_id;
        }

        public void setRefer_id(String refer_id) {
            this.refer_id = refer_id;
        }

        public String getType() {
            return type;
        }

        public String getType_describe() {
            return type_describe;
        }

        public String getType_name() {
            return type_name;
        }
    }

    public static class Data extends BaseListModel<ReferencePushBean> {
    }
}
