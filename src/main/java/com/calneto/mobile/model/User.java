/*
 * Describes one member account: name, avatar, mobile, sex, points, grade, signature, favs1 to
 * favs3 counts, seller income and type, audit and authentication values, plus a nested sellerLimit
 * of per-action boolean flags. User binds ApiModel to the nested Data class. Each Data field is
 * reached through a plain getter and setter, except is_published_mj, which has only a reader named
 * is_pub_mj. Getters return fields unchanged, so unset Strings and seller_limit come back null,
 * and unset ints and booleans come back as 0 and false. sellerLimit is nested inside Data, so its
 * full name is User.Data.sellerLimit.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class User extends ApiModel<User.Data> {

    public static class Data extends BaseModel {
        /**
         * member_change_name is an int rather than a boolean, and its values are not defined in
         * this class.
         */
        private String member_name;
        private int member_change_name;
        private String member_avatar;
        private String member_mobile;
        private String member_sex;
        private int member_id;
        private String key;
        private String member_grade;
        private String signature;
        /**
         * available_points, available_activitepoints, member_points, seller_total_income and
         * seller_bonus_num are Strings. Any arithmetic on them needs parsing first, and a null
         * must be handled before that.
         */
        private String available_points;
        private String available_activitepoints;
        /**
         * favs1, favs2 and favs3 are three separate int counts, and no total is kept. A caller
         * needing the sum adds them, for example 2 + 0 + 5 = 7.
         */
        private int favs1;
        private int favs2;
        private int favs3;
        private String member_points;
        private String seller_total_income;
        /**
         * seller_type is an int here, as in TipDetail.Data, where it is stored alongside
         * seller_name and seller_avatar.
         */
        private int seller_type;
        /**
         * seller_limit defaults to null, so callers must check it before reading any flag. A
         * non-null instance with unset flags reads false for every flag.
         */
        private sellerLimit seller_limit;
        private int policy_status;
        private String seller_bonus_num;
        private int seller_be_fav_num;
        /**
         * audit, authentication_type and policy_status are ints whose meanings are not defined in
         * this class.
         */
        private int audit;
        private int authentication_type;
        private boolean is_published_mj;

        /**
         * Returns the stored sellerLimit object itself. Changing its flags through its setters
         * therefore changes what later calls to this getter see.
         */
        public sellerLimit getSeller_limit() {
            return seller_limit;
        }

        public int getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(int policy_status) {
            this.policy_status = policy_status;
        }

        public void setSeller_limit(sellerLimit seller_limit) {
            this.seller_limit = seller_limit;
        }

        public String getSeller_bonus_num() {
            return seller_bonus_num;
        }

        public void setSeller_bonus_num(String seller_bonus_num) {
            this.seller_bonus_num = seller_bonus_num;
        }

        /**
         * Reads is_published_mj under a shorter name. There is no matching setter, so this Data
         * class offers no method to change it.
         */
        public boolean is_pub_mj() {
            return is_published_mj;
        }

        public int getAuthentication_type() {
            return authentication_type;
        }

        public void setAuthentication_type(int authentication_type) {
            this.authentication_type = authentication_type;
        }

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public int getSeller_be_fav_num() {
            return seller_be_fav_num;
        }

        public void setSeller_be_fav_num(int seller_be_fav_num) {
            this.seller_be_fav_num = seller_be_fav_num;
        }

        public String getSeller_total_income() {
            return seller_total_income;
        }

        public void setSeller_total_income(String seller_total_income) {
            this.seller_total_income = seller_total_income;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public String getMember_points() {
            return member_points;
        }

        public void setMember_points(String member_points) {
            this.member_points = member_points;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getMember_grade() {
            return member_grade;
        }

        public void setMember_grade(String member_grade) {
            this.member_grade = member_grade;
        }

        public int getMember_change_name() {
            return member_change_name;
        }

        public void setMember_change_name(int member_change_name) {
            this.member_change_name = member_change_name;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getAvailable_points() {
            return available_points;
        }

        public void setAvailable_points(String available_points) {
            this.available_points = available_points;
        }

        public String getAvailable_activitepoints() {
            return available_activitepoints;
        }

        public void setAvailable_activitepoints(String available_activitepoints) {
            this.available_activitepoints = available_activitepoints;
        }

        public int getFavs1() {
            return favs1;
        }

        public void setFavs1(int favs1) {
            this.favs1 = favs1;
        }

        public int getFavs2() {
            return favs2;
        }

        public void setFavs2(int favs2) {
            this.favs2 = favs2;
        }

        public int getFavs3() {
            return favs3;
        }

        public void setFavs3(int favs3) {
            this.favs3 = favs3;
        }



        /**
         * Holds one boolean flag per action named in the field comments, and each flag is false
         * until set. Unlike the other nested types in this file, it does not extend BaseModel.
         */
        public static class sellerLimit  {
        private boolean article; //发布文章
        private boolean mj;//发布名家预测
        private boolean report;  //发布研报
        private boolean combine;  //发布组合
        private boolean jn;  //发布锦囊
        private boolean policy; //发布政策分析
        private boolean answer; //回复问题
        private boolean plan; //发布投顾计划
        private boolean school; //发布牧金学院

        /**
         * article and mj have readers but no setters, so only the other seven flags can be changed
         * through this class's methods.
         */
        public boolean isArticle() {
            return article;
        }

        public boolean isMj() {
            return mj;
        }

        public boolean isReport() {
            return report;
        }

        public void setReport(boolean report) {
            this.report = report;
        }

        public boolean isCombine() {
            return combine;
        }

        public void setCombine(boolean combine) {
            this.combine = combine;
        }

        public boolean isJn() {
            return jn;
        }

        public void setJn(boolean jn) {
            this.jn = jn;
        }

        public boolean isPolicy() {
            return policy;
        }

        public void setPolicy(boolean policy) {
            this.policy = policy;
        }

        public boolean isAnswer() {
            return answer;
        }

        public void setAnswer(boolean answer) {
            this.answer = answer;
        }

        public boolean isPlan() {
            return plan;
        }

        public void setPlan(boolean plan) {
            this.plan = plan;
        }

        public boolean isSchool() {
            return school;
        }

        public void setSchool(boolean school) {
            this.school = school;
        }
    }
    }
}
