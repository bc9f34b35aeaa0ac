/*
 * Models a response whose Data itself extends ApiModel with DataList as type argument, and also
 * holds a field named list of type DataList. That field is one object, not a collection. DataList
 * carries profile and verification fields: newest flag, real name, sex, member type, second
 * mobile, email, identity card number and two card images, city, practice age, credentials number
 * and image, institution, weibo account, failure reason and area string. Getters return stored
 * values directly, so Strings may be null, is_newest reads false and member_type reads 0 when
 * never set.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class GetApproveInfo extends ApiModel<GetApproveInfo.Data> {
    public static class Data  extends ApiModel<DataList> {
        /**
         * list holds a single DataList. getList returns that object, or null if setList was never
         * called with one.
         */
        private DataList list;

        public DataList getList() {
            return list;
        }

        public void setList(DataList list) {
            this.list = list;
        }
    }


    public static class DataList extends BaseModel{
        private boolean is_newest;
        private String member_truename;
        private String member_sex;
        /**
         * member_type is a primitive int, so 0 is returned both when the value was never set and
         * when it was set to 0.
         */
        private int member_type;
        private String member_mobile2;
        private String email;
        private String identity_card_number;

        /**
         * The accessors are is_newest() and setIs_newest(boolean). Code that calls them by name
         * must use these exact forms, since they do not follow the usual isX/setX pairing.
         */
        public boolean is_newest() {
            return is_newest;
        }

        public void setIs_newest(boolean is_newest) {
            this.is_newest = is_newest;
        }

        public String getMember_truename() {
            return member_truename;
        }

        public void setMember_truename(String member_truename) {
            this.member_truename = member_truename;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public int getMember_type() {
            return member_type;
        }

        public void setMember_type(int member_type) {
            this.member_type = member_type;
        }

        public String getMember_mobile2() {
            return member_mobile2;
        }

        public void setMember_mobile2(String member_mobile2) {
            this.member_mobile2 = member_mobile2;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * The card number is held as a String, which keeps leading zeros and non-digit characters
         * that a numeric type would drop or reject.
         */
        public String getIdentity_card_number() {
            return identity_card_number;
        }

        public void setIdentity_card_number(String identity_card_number) {
            this.identity_card_number = identity_card_number;
        }

        public String getLiving_city() {
            return living_city;
        }

        public void setLiving_city(String living_city) {
            this.living_city = living_city;
        }

        public String getPractice_age() {
            return practice_age;
        }

        public void setPractice_age(String practice_age) {
            this.practice_age = practice_age;
        }

        public String getCredentials_number() {
            return credentials_number;
        }

        public void setCredentials_number(String credentials_number) {
            this.credentials_number = credentials_number;
        }

        public String getInstitution_name() {
            return institution_name;
        }

        public void setInstitution_name(String institution_name) {
            this.institution_name = institution_name;
        }

        public String getWeibo_account() {
            return weibo_account;
        }

        public void setWeibo_account(String weibo_account) {
            this.weibo_account = weibo_account;
        }

        /**
         * identity_card_img and identity_card_img2 are separate fields with their own accessors.
         * Setting one never fills the other.
         */
        public String getIdentity_card_img() {
            return identity_card_img;
        }

        public void setIdentity_card_img(String identity_card_img) {
            this.identity_card_img = identity_card_img;
        }

        public String getIdentity_card_img2() {
            return identity_card_img2;
        }

        public void setIdentity_card_img2(String identity_card_img2) {
            this.identity_card_img2 = identity_card_img2;
        }

        public String getCredentials_img() {
            return credentials_img;
        }

        public void setCredentials_img(String credentials_img) {
            this.credentials_img = credentials_img;
        }

        public String getFailure_reason() {
            return failure_reason;
        }

        public void setFailure_reason(String failure_reason) {
            this.failure_reason = failure_reason;
        }

        public String getArea_str() {
            return area_str;
        }

        public void setArea_str(String area_str) {
            this.area_str = area_str;
        }

        /**
         * These fields are declared below their accessors. A Java field is in scope across the
         * whole class body, so the order has no effect.
         */
        private String living_city;
        private String practice_age;
        private String credentials_number;
        private String institution_name;
        private String weibo_account;
        private String identity_card_img;
        private String identity_card_img2;
        private String credentials_img;
        private String failure_reason;
        private String area_str;
    }
}
