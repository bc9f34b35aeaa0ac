/*
 * Holds a member's profile directly as a BaseModel rather than as an ApiModel payload. String
 * setters store null as "", and String getters also map null to "". A String field therefore reads
 * as "" both when it was never set and when it was set to null. Ints default to 0 and is_fav
 * defaults to false.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class MasterInfoModel extends BaseModel {
    private boolean is_fav;

    private int member_id;
    private String member_name;
    private String signature;
    private String combine_real_rate;
    private String seller_avatar;
    private int member_type;
    private String type_name;

    /**
     * member_id is an int, so an id that was never set reads back as 0.
     */
    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public void setMember_name(String member_name) {
        // Because null is replaced on write as well as on read, the stored field is never null
        // once a setter has run.
        this.member_name = member_name == null ? "" : member_name;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public String getSeller_avatar() {
        return seller_avatar == null ? "" : seller_avatar;
    }

    public void setSeller_avatar(String seller_avatar) {
        this.seller_avatar = seller_avatar == null ? "" : seller_avatar;
    }

    /**
     * Boolean accessor named after the field, paired with setIs_fav.
     */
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

    /**
     * combine_real_rate is kept as text, so parse it before arithmetic, allowing for the "" it
     * returns when unset.
     */
    public String getCombine_real_rate() {
        return combine_real_rate == null ? "" : combine_real_rate;
    }

    public void setCombine_real_rate(String combine_real_rate) {
        this.combine_real_rate = combine_real_rate == null ? "" : combine_real_rate;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name == null ? "" : type_name;
    }
}
