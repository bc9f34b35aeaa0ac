/*
 * Carries a flat set of twenty properties: identity and contact text, several image fields, an
 * agency name and two int values, member_id and type. Every property has a getter, and all except
 * member_id also have a setter, so an instance can be filled by the JSON reader or built and
 * edited by hand before use. Each String reads null and each int 0 until something writes it.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class ThirdApproveModel extends BaseModel {
    /**
     * Any key missing from the JSON leaves its String field null rather than empty, so readers of
     * these getters should expect null.
     */
    private String address;
    private String agency_name;
    private String ages;
    /**
     * approveName is camelCase while its neighbours use underscores; since field names are the
     * keys, the JSON must spell it the same way or the field stays null.
     */
    private String approveName;
    private String business_img;
    private String category_id;
    private String email;
    private String gender;
    private String id_number;
    private String id_number_img_fan;
    private String id_number_img_zheng;
    private String job_number;
    /**
     * member_id has a getter but no setter, so only the deserializer writes it; an object filled
     * by hand through the setters keeps 0 here.
     */
    private int member_id;
    private String mobile;
    private String name;
    private String number_img;
    private String organize_img;
    private String slug;
    /**
     * type is an int, so a missing key and an explicit 0 both read back as 0.
     */
    private int type;
    private String weibo_account;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public String getAges() {
        return ages;
    }

    public void setAges(String ages) {
        this.ages = ages;
    }

    public String getApproveName() {
        return approveName;
    }

    public void setApproveName(String approveName) {
        this.approveName = approveName;
    }

    public String getBusiness_img() {
        return business_img;
    }

    public void setBusiness_img(String business_img) {
        this.business_img = business_img;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getId_number_img_fan() {
        return id_number_img_fan;
    }

    public void setId_number_img_fan(String id_number_img_fan) {
        this.id_number_img_fan = id_number_img_fan;
    }

    public String getId_number_img_zheng() {
        return id_number_img_zheng;
    }

    public void setId_number_img_zheng(String id_number_img_zheng) {
        this.id_number_img_zheng = id_number_img_zheng;
    }

    public String getJob_number() {
        return job_number;
    }

    public void setJob_number(String job_number) {
        this.job_number = job_number;
    }

    /**
     * Returns 0 for any object not produced from JSON that held a member_id, because no setter
     * exists to assign it.
     */
    public int getMember_id() {
        return member_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber_img() {
        return number_img;
    }

    public void setNumber_img(String number_img) {
        this.number_img = number_img;
    }

    public String getOrganize_img() {
        return organize_img;
    }

    public void setOrganize_img(String organize_img) {
        this.organize_img = organize_img;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeibo_account() {
        return weibo_account;
    }

    public void setWeibo_account(String weibo_account) {
        this.weibo_account = weibo_account;
    }
}
