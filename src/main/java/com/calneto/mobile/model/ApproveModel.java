/*
 * Carries a flat record of text fields and one int as a Serializable bean. Each getter returns its
 * field as stored and each setter overwrites it with no checking or null handling, so any unset
 * String reads null and seller_type_id reads 0. Nothing ties fields together; keeping related
 * pairs such as the two identity-card image fields, or the seller type id and name, consistent is
 * up to the caller.
 */
package com.calneto.mobile.model;

import java.io.Serializable;

/**
 * Implements Serializable with only String and int fields and no transient ones, so every field is
 * written when an instance is serialized.
 */
public class ApproveModel implements Serializable {

    private String zhuzhijigouimg;
    private String yingyezhizhao;
    private String living_city_name;
    private String member_mobile2;
    private String email;
    private String weibo_account;
    private String identity_card_img2;
    private String member_id;
    private String key;
    /**
     * The only primitive field; it reads 0 until set, and setting it does not update the separate
     * seller_type_name String.
     */
    private int seller_type_id;
    private String seller_type_name;
    private String member_truename;
    private String member_sex;
    private String identity_card_number;
    private String living_city;
    private String agreement_status;
    private String stock_age;
    private String institution_name;
    private String credentials_number;
    private String member_avatar;
    /**
     * Independent of identity_card_img2; setting one leaves the other unchanged.
     */
    private String identity_card_img;
    private String credentials_img;
    private String practice_age;
    /**
     * Comma-joined label ids chosen on the label step; null until that step sets them.
     */
    private String skilful;
    /**
     * ability and seller_style are stored exactly as passed; nothing here splits or validates
     * them.
     */
    private String ability;
    private String seller_style;

    public String getZhuzhijigouimg() {
        return zhuzhijigouimg;
    }

    public void setZhuzhijigouimg(String zhuzhijigouimg) {
        this.zhuzhijigouimg = zhuzhijigouimg;
    }

    public String getYingyezhizhao() {
        return yingyezhizhao;
    }

    public void setYingyezhizhao(String yingyezhizhao) {
        this.yingyezhizhao = yingyezhizhao;
    }

    public String getLiving_city_name() {
        return living_city_name;
    }

    public void setLiving_city_name(String living_city_name) {
        this.living_city_name = living_city_name;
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

    public String getWeibo_account() {
        return weibo_account;
    }

    public void setWeibo_account(String weibo_account) {
        this.weibo_account = weibo_account;
    }

    public String getIdentity_card_img2() {
        return identity_card_img2;
    }

    public void setIdentity_card_img2(String identity_card_img2) {
        this.identity_card_img2 = identity_card_img2;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSeller_type_id() {
        return seller_type_id;
    }

    public void setSeller_type_id(int seller_type_id) {
        this.seller_type_id = seller_type_id;
    }

    public String getSeller_type_name() {
        return seller_type_name;
    }

    public void setSeller_type_name(String seller_type_name) {
        this.seller_type_name = seller_type_name;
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

    public String getAgreement_status() {
        return agreement_status;
    }

    public void setAgreement_status(String agreement_status) {
        this.agreement_status = agreement_status;
    }

    public String getStock_age() {
        return stock_age;
    }

    public void setStock_age(String stock_age) {
        this.stock_age = stock_age;
    }

    public String getInstitution_name() {
        return institution_name;
    }

    public void setInstitution_name(String institution_name) {
        this.institution_name = institution_name;
    }

    public String getCredentials_number() {
        return credentials_number;
    }

    public void setCredentials_number(String credentials_number) {
        this.credentials_number = credentials_number;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getIdentity_card_img() {
        return identity_card_img;
    }

    public void setIdentity_card_img(String identity_card_img) {
        this.identity_card_img = identity_card_img;
    }

    public String getCredentials_img() {
        return credentials_img;
    }

    public void setCredentials_img(String credentials_img) {
        this.credentials_img = credentials_img;
    }

    public String getPractice_age() {
        return practice_age;
    }

    public void setPractice_age(String practice_age) {
        this.practice_age = practice_age;
    }

    /**
     * Returns the joined string as stored; splitting it back into ids is left to callers.
     */
    public String getSkilful() {
        return skilful;
    }

    /**
     * Stores the value without checking separators or duplicates, so a string such as "3,3" is
     * kept as is.
     */
    public void setSkilful(String skilful) {
        this.skilful = skilful;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getSeller_style() {
        return seller_style;
    }

    /**
     * Like every setter here, replaces the field outright; passing null clears it.
     */
    public void setSeller_style(String seller_style) {
        this.seller_style = seller_style;
    }
}
