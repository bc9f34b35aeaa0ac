/*
 * Maps the server's answer for a list of live questions: ApiModel carries code and message, and
 * its data is Data, a BaseListModel of MyQuestionModel rows plus a list-level pay_status. Gson
 * fills each private field from the JSON key of the same name, so renaming a field leaves that
 * field at its default (0 or null). Most fields are read-only after parsing; comment, is_pub,
 * seller_id_list and start_time have setters, so a parsed row can be changed in place.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MyLiveQuestion extends ApiModel<MyLiveQuestion.Data> {

    /**
     * One question row: the int and long fields stay 0 and the object fields stay null when the
     * JSON lacks their key, so a caller cannot tell a missing value from a real zero.
     */
    public static class MyQuestionModel extends BaseModel {
        private long add_time;
        private String answer;
        private long answer_time;
        private int comment;
        private int expire_time;
        private int is_pub;
        private int pay_status;
        private String price;
        private String question;
        private int question_id;
        private int seller_id;
        /**
         * Parsed from a nested JSON object into MasterInfoModel; null when the key is absent, so
         * reads through it need a null check.
         */
        private MasterInfoModel seller_id_list;
        private String seller_name;
        private long start_time;
        private int status;
        private String stock_code;
        private String stock_name;

        public long getAdd_time() {
            return add_time;
        }

        public String getAnswer() {
            return answer;
        }

        public long getAnswer_time() {
            return answer_time;
        }

        public int getComment() {
            return comment;
        }

        /**
         * Overwrites the parsed value in memory only; no request is made here, so the server keeps
         * its own value until some other call sends it.
         */
        public void setComment(int comment) {
            this.comment = comment;
        }

        public int getExpire_time() {
            return expire_time;
        }

        public int getIs_pub() {
            return is_pub;
        }

        public void setIs_pub(int is_pub) {
            this.is_pub = is_pub;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getPrice() {
            return price;
        }

        public String getQuestion() {
            return question;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public MasterInfoModel getSeller_id_list() {
            return seller_id_list;
        }

        public void setSeller_id_list(MasterInfoModel seller_id_list) {
            this.seller_id_list = seller_id_list;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public int getStatus() {
            return status;
        }

        public String getStock_code() {
            return stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }
    }

    /**
     * The page holder: besides the rows kept by BaseListModel, it reads its own pay_status key,
     * which is separate from each row's pay_status.
     */
    public static class Data extends BaseListModel<MyQuestionModel> {
        private int pay_status;
        public int getPay_status() {
            return pay_status;
        }
    }
}
