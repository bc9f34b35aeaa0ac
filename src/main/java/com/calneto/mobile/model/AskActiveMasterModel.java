/*
 * Models an API response whose payload nests two list levels: Data holds ActiveItemModel entries,
 * and each of those holds ActiveChildModel entries with one member's profile and counters. All
 * three types are non-static inner classes, so each instance keeps a reference to an enclosing
 * AskActiveMasterModel. The String accessors of ActiveChildModel turn null into "" on both read
 * and write, but the list accessors hand back whatever is stored, which may be null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class AskActiveMasterModel extends ApiModel<AskActiveMasterModel.Data> {

    /**
     * Counters such as question_num, fav_num and the fans_* fields are kept as Strings, so a
     * missing value reads as "" rather than "0"; callers that parse them must handle the empty
     * case.
     */
    public class ActiveChildModel extends BaseModel {

        private int member_id;
        private String member_name;
        private String point_text;
        private String question_num;
        private int member_type;
        private String signature;
        private String satisfy;
        private String fav_num;
        private String fans_base_num;
        private String fans_n_num;
        private String automatic_add_num;
        private String seller_avatar;
        /**
         * Defaults to false when never set; it is read through is_fav() and written through
         * setIs_fav.
         */
        private boolean is_fav;
        private String url;

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            // Normalizes null to "", so callers can concatenate or measure the result without a
            // null check; the same pattern repeats for every String field below.
            return member_name == null ? "" : member_name;
        }

        public void setMember_name(String member_name) {
            // The setter applies the same null-to-"" rule, so the stored field is non-null once
            // set, even though it stays null until then.
            this.member_name = member_name == null ? "" : member_name;
        }

        public String getPoint_text() {
            return point_text == null ? "" : point_text;
        }

        public void setPoint_text(String point_text) {
            this.point_text = point_text == null ? "" : point_text;
        }

        public int getMember_type() {
            return member_type;
        }

        public void setMember_type(int member_type) {
            this.member_type = member_type;
        }

        public String getFans_base_num() {
            return fans_base_num == null ? "" : fans_base_num;
        }

        public void setFans_base_num(String fans_base_num) {
            this.fans_base_num = fans_base_num == null ? "" : fans_base_num;
        }

        public String getFans_n_num() {
            return fans_n_num == null ? "" : fans_n_num;
        }

        public void setFans_n_num(String fans_n_num) {
            this.fans_n_num = fans_n_num == null ? "" : fans_n_num;
        }

        public String getAutomatic_add_num() {
            return automatic_add_num == null ? "" : automatic_add_num;
        }

        public void setAutomatic_add_num(String automatic_add_num) {
            this.automatic_add_num = automatic_add_num == null ? "" : automatic_add_num;
        }

        public String getFav_num() {
            return fav_num == null ? "" : fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num == null ? "" : fav_num;
        }

        public String getSatisfy() {
            return satisfy == null ? "" : satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy == null ? "" : satisfy;
        }

        public String getSeller_avatar() {
            return seller_avatar == null ? "" : seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar == null ? "" : seller_avatar;
        }

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getSignature() {
            return signature == null ? "" : signature;
        }

        public void setSignature(String signature) {
            this.signature = signature == null ? "" : signature;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }

        public String getQuestion_num() {
            return question_num == null ? "" : question_num;
        }

        public void setQuestion_num(String question_num) {
            this.question_num = question_num == null ? "" : question_num;
        }
    }

    /**
     * One group in Data's list; child returns the stored list unchanged and can be null.
     */
    public class ActiveItemModel extends BaseModel {

        private List<ActiveChildModel> child;

        public List<ActiveChildModel> getChild() {
            return child;
        }

        public void setChild(List<ActiveChildModel> child) {
            this.child = child;
        }
    }

    /**
     * The top of the payload; list is returned as stored, so an absent list reads as null, not as
     * an empty list.
     */
    public class Data extends BaseModel {
        private List<ActiveItemModel> list;

        public List<ActiveItemModel> getList() {
            return list;
        }

        public void setList(List<ActiveItemModel> list) {
            this.list = list;
        }
    }

}
