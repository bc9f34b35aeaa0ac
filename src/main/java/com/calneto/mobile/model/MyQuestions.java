/*
 * Maps the server's answer for a list of asked questions: data is Data, a BaseListModel of
 * MyQuestion rows with no extra keys. Each MyQuestion field is private and has only a getter, so
 * once Gson has filled a row from the JSON keys of the same names, the rest of the app can only
 * read it.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MyQuestions extends ApiModel<MyQuestions.Data> {

    /**
     * answer_time, comment_time and question_time are longs, so a missing key reads as 0 rather
     * than null, and code that formats them sees 0 for no value.
     */
    public static class MyQuestion extends BaseModel {
        private String answer_intro;
        private long answer_time;
        /**
         * comment is text here, while MyLiveQuestion's row holds comment as an int.
         */
        private String comment;
        private long comment_time;
        private String intro;
        private long question_time;
        private int score;
        private String seller_avatar;
        private int seller_id;
        private String seller_name;
        private int seller_type;
        private int status;
        private String stock_code;
        private String stock_name;

        public String getAnswer_intro() {
            return answer_intro;
        }

        public long getAnswer_time() {
            return answer_time;
        }

        public String getComment() {
            return comment;
        }

        public long getComment_time() {
            return comment_time;
        }

        public String getIntro() {
            return intro;
        }

        public long getQuestion_time() {
            return question_time;
        }

        public int getScore() {
            return score;
        }

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getSeller_type() {
            return seller_type;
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

    public static class Data extends BaseListModel<MyQuestion> {
    }
}
