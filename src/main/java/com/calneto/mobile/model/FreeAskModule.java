/*
 * Models a response whose Data is a BaseListModel of FreeAsk. FreeAsk is BaseADSystemModel with
 * FreeAskBean as its type argument, so list elements are that wrapper type rather than FreeAskBean
 * itself. FreeAskBean extends BaseADModel and holds twelve String fields: member name, signature,
 * avatar, seller name and id, stock code, short code and name, add time, question id, intro and
 * answer intro. Every getter returns the stored value with no null substitution.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class FreeAskModule extends ApiModel<FreeAskModule.Data> {
    /**
     * Data declares nothing itself; its whole content comes from BaseListModel with FreeAsk as
     * element type.
     */
    public static class Data extends BaseListModel<FreeAsk> {}

    /**
     * These getters have no null-to-"" fallback, so code that displays or compares a field must
     * handle null itself.
     */
    public static class FreeAskBean extends BaseADModel {
        private String member_name;
        private String signature;
        private String avatar;
        private String seller_name;
        private String stock_code;
        private String stock_scode;
        private String stock_name;
        private String add_time;
        /**
         * question_id and seller_id are Strings, so ids compare as text: "07" and "7" are
         * different values.
         */
        private String question_id;
        private String intro;
        /**
         * intro and answer_intro are independent fields. Setting one never fills or clears the
         * other.
         */
        private String answer_intro;
        private String seller_id;

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAnswer_intro() {
            return answer_intro;
        }

        public void setAnswer_intro(String answer_intro) {
            this.answer_intro = answer_intro;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }
    }

    /**
     * FreeAsk adds no members. It only fixes BaseADSystemModel's type argument to FreeAskBean,
     * giving Data's list a concrete element type.
     */
    public static class FreeAsk extends BaseADSystemModel<FreeAskBean> {}
}
