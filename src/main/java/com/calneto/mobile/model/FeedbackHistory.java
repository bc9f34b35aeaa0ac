/*
 * Holds a feedback history: the data part is a list of FeedbackBean entries. Each entry pairs
 * content and its ftime with a reply and its rtime, plus a logo and a status, all kept as strings.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class FeedbackHistory extends ApiModel<FeedbackHistory.Data> {

    /**
     * All six values stay as raw strings, so no time or status is parsed here. Only content, ftime
     * and status have setters, so only these three can change after reading; logo, reply and rtime
     * keep what the JSON gave.
     */
    public static class FeedbackBean extends BaseModel {
        private String content;
        private String ftime;
        private String logo;
        private String reply;
        private String rtime;
        private String status;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getLogo() {
            return logo;
        }

        public String getReply() {
            return reply;
        }

        public String getRtime() {
            return rtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class Data extends BaseListModel<FeedbackBean> {
    }
}
