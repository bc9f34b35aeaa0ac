/*
 * Wraps a list of Home47 items whose Bean entries hold a question, its answer and answer_time, a
 * stock_code and stock_name pair, a textLink, and a nested Member object under seller_id_list. The
 * path runs Data list to Home47 to Bean to Member, and each level is its own class. A nested JSON
 * object under seller_id_list is therefore read into Member rather than kept as a string.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class Home47Module extends ApiModel<Home47Module.Data> {

    public static class Data extends BaseListModel<Home47> {
    }

    /**
     * seller_id is a String here while seller_id_list is a whole Member object, so both keys are
     * read side by side and neither is derived from the other; every field is read-only.
     */
    public static class Bean extends BaseADModel {
        private String answer;
        private String answer_time;
        private String question;
        private String seller_id;
        private Member seller_id_list;
        private String stock_code;
        private String stock_name;
        private String textLink;

        public String getAnswer() {
            return answer;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public String getQuestion() {
            return question;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public Member getSeller_id_list() {
            return seller_id_list;
        }

        public String getStock_code() {
            return stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public String getTextLink() {
            return textLink;
        }
    }

    public static class Home47 extends BaseADSystemModel<Bean> {
    }

    /**
     * Member holds four strings and no id of its own; any of them is null when its key is absent.
     */
    public static class Member extends BaseModel {
        private String member_name;
        private String member_type;
        private String seller_avatar;
        private String signature;

        public String getMember_name() {
            return member_name;
        }

        public String getMember_type() {
            return member_type;
        }

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public String getSignature() {
            return signature;
        }
    }
}
