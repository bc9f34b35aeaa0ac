/*
 * Data stores every value as a String and converts it in its getters: text getters return an empty
 * string for null, the time getters parse to long and getPrice parses to float. Any parse failure,
 * including null or non-numeric text, yields 0, so a caller cannot tell a missing value from a
 * real zero. Data is an inner class, so it needs an enclosing AnswerQuestionModel.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class AnswerQuestionModel extends ApiModel<AnswerQuestionModel.Data> {


    public class Data extends BaseModel {
        private String member_name;
        private String question;
        private String price;
        private String add_time;
        private String seller_name;
        private String stock_code;

        private String stock_name;
        private String expire_time;

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        /**
         * For example "12345" returns 12345, while null, "" or "12.5" all throw inside parseLong
         * and fall through to 0.
         */
        public long getExpire_time() {
            try {
                return Long.parseLong(expire_time);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public long getAdd_time() {
            try {
                return Long.parseLong(add_time);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getMember_name() {
            return member_name == null ? "" : member_name;
        }

        public String getQuestion() {
            return question == null ? "" : question;
        }

        /**
         * For example "9.90" returns 9.9f; null makes parseFloat throw, which is caught here and
         * turned into 0.0f.
         */
        public float getPrice() {
            try {
                return Float.parseFloat(price);
            } catch (Exception e) {
                return 0.0f;
            }
        }
    }
}
