/*
 * Response wrapper whose Data holds seller and question pricing details. Data declares getters but
 * no setters, so nothing in this code assigns its fields. Only getSeller_name replaces null with
 * an empty string; the other string getters can return null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class QuestionCommonBean extends ApiModel<QuestionCommonBean.Data>
{

    public static class Data extends BaseModel{
        private String seller_name;
        private String avatar;
        private String class_icon1;
        /**
         * Price and times are strings, so parsing them and working out their units is left to
         * callers.
         */
        private String questions_price;
        private String refund_time;
        private String reply_time;
        private String class_icon2;
        /**
         * An int, so it reads 0 when unset.
         */
        private int answer_sy_sum;

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getClass_icon1() {
            return class_icon1;
        }

        public String getQuestions_price() {
            return questions_price;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getReply_time() {
            return reply_time;
        }

        public String getClass_icon2() {
            return class_icon2;
        }

        public int getAnswer_sy_sum() {
            return answer_sy_sum;
        }
    }
}
