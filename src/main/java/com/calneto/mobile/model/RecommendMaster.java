/*
 * Maps the server's answer listing recommended members: data is Data, a BaseListModel of
 * RecommendMasterBean rows. Each row's server fields are read-only strings, and one extra boolean,
 * choosed, can be changed after parsing.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class RecommendMaster extends ApiModel<RecommendMaster.Data> {

    public static class Data extends BaseListModel<RecommendMasterBean> {
    }

    public static class RecommendMasterBean extends BaseModel {
        private String avatar;
        private String content;
        private String fav_num_new;
        private String member_id;
        private String member_name;
        private String signature;
        /**
         * choosed is false after parsing unless the JSON has a choosed key. setChoosed changes it
         * on the in-memory row only, so it holds a per-row flag kept on the client.
         */
        private boolean choosed;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getFav_num_new() {
            return fav_num_new;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getSignature() {
            return signature;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }
}
