/*
 * Models a paged answer whose data is a list of MyReportBean rows under "list". Every field is a
 * String, including the counts and the time, so numeric use needs parsing. Only is_pub can be
 * changed after parsing; all other fields are read-only.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MyReport extends ApiModel<MyReport.Data> {

    public static class MyReportBean extends BaseModel {
        private String first_stock_code;
        private String first_stock_name;
        private String intro;
        /**
         * The one field with a setter, so it is the only value that can be rewritten on a parsed
         * row without fetching the list again.
         */
        private String is_pub;
        /**
         * Held as a String, so comparing or adding counts needs a parse first, and a missing key
         * gives null, not "0".
         */
        private String noreply_num;
        private String report_id;
        private String status;
        private String subscribe_num;
        /**
         * A String here, while ReportListItemBean keeps its time as a long, so the two row types
         * cannot share time handling directly.
         */
        private String time;
        private String title;

        public String getFirst_stock_code() {
            return first_stock_code;
        }

        public String getFirst_stock_name() {
            return first_stock_name;
        }

        public String getIntro() {
            return intro;
        }

        public String getIs_pub() {
            return is_pub;
        }

        public void setIs_pub(String is_pub) {
            this.is_pub = is_pub;
        }

        public String getNoreply_num() {
            return noreply_num;
        }

        public String getReport_id() {
            return report_id;
        }

        public String getStatus() {
            return status;
        }

        public String getSubscribe_num() {
            return subscribe_num;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Data extends BaseListModel<MyReportBean> {
    }
}
