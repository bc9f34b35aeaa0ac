/*
 * Holds one contract row: its image, title, time, serial, status, agency code and goods fields.
 * Each String field goes through a null check in both its setter and its getter, so every String
 * getter returns "" instead of null. The check in the getter still matters for fields never passed
 * through a setter, which keep their default null. The int and long fields have plain accessors
 * and start at 0.
 */
package com.calneto.mobile.model.compliance;

import com.calneto.mobile.model.base.BaseModel;

public class ContractEntity  extends BaseModel {
    private String img;
    private String title;
    /**
     * Plain long with no conversion; a default of 0 means no value was set.
     */
    private long time;
    private String contract_sn;
    private int status;
    private String agency_code;// 合规机构信息编码
    private String goods_id;
    /**
     * A String, not a boolean, so its value must be compared as text.
     */
    private String is_skip;
    private String third_goods_id;
    private String goods_name;

    /**
     * An explicit no-argument constructor that leaves every field at its Java default.
     */
    public ContractEntity() {
    }

    public String getImg() {
        // Returns "" for a null field, for example one that was never set; the same pattern
        // applies to every String getter below.
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        // Stores "" instead of null, so after this call the field itself is never null.
        this.img = img == null ? "" : img;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContract_sn() {
        return contract_sn == null ? "" : contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn == null ? "" : contract_sn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAgency_code() {
        return agency_code == null ? "" : agency_code;
    }

    public void setAgency_code(String agency_code) {
        this.agency_code = agency_code == null ? "" : agency_code;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id == null ? "" : goods_id;
    }

    public String getIs_skip() {
        return is_skip == null ? "" : is_skip;
    }

    public void setIs_skip(String is_skip) {
        this.is_skip = is_skip == null ? "" : is_skip;
    }

    public String getThird_goods_id() {
        return third_goods_id == null ? "" : third_goods_id;
    }

    public void setThird_goods_id(String third_goods_id) {
        this.third_goods_id = third_goods_id == null ? "" : third_goods_id;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name == null ? "" : goods_name;
    }
}
