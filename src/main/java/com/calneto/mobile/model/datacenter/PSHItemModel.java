/*
 * Holds one row of String fields, an optional nested list of PSHMoreItemModel rows in sub_data,
 * and a boolean isExtend flag. Every String getter and setter turns null into an empty string, so
 * String reads never return null. sub_data has no such guard and may return null. isExtend is the
 * only boolean field and starts false.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class PSHItemModel extends BaseModel {
    private String SCOD;
    private String TOT_HOLDER;
    private String SNAM;
    private String PCT;
    private String UPDATE;
    private String COD;
    /**
     * Unlike the String fields, this list is stored and returned as given. Callers must handle
     * null, and the setter keeps the caller's list reference rather than a copy.
     */
    private List<PSHMoreItemModel> sub_data;
    private String TOT_PCT;
    private String LIST_NAME;
    /**
     * Defaults to false. The accessors are isExtend() and setExtend(), so the setter drops the
     * field's is prefix.
     */
    private boolean isExtend = false;
    private String AVG_PCT_CHNG;

    /**
     * The getter checks for null again because the field stays null until a setter runs. For
     * example, a fresh instance returns an empty string here, not null.
     */
    public String getSCOD() {
        return SCOD == null ? "" : SCOD;
    }

    public void setSCOD(String SCOD) {
        this.SCOD = SCOD == null ? "" : SCOD;
    }

    public String getTOT_HOLDER() {
        return TOT_HOLDER == null ? "" : TOT_HOLDER;
    }

    public void setTOT_HOLDER(String TOT_HOLDER) {
        this.TOT_HOLDER = TOT_HOLDER == null ? "" : TOT_HOLDER;
    }

    public String getSNAM() {
        return SNAM == null ? "" : SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM == null ? "" : SNAM;
    }

    public String getPCT() {
        return PCT == null ? "" : PCT;
    }

    public void setPCT(String PCT) {
        this.PCT = PCT == null ? "" : PCT;
    }

    public String getUPDATE() {
        return UPDATE == null ? "" : UPDATE;
    }

    public void setUPDATE(String UPDATE) {
        this.UPDATE = UPDATE == null ? "" : UPDATE;
    }

    public String getCOD() {
        return COD == null ? "" : COD;
    }

    public void setCOD(String COD) {
        this.COD = COD == null ? "" : COD;
    }

    public List<PSHMoreItemModel> getSub_data() {
        return sub_data;
    }

    public void setSub_data(List<PSHMoreItemModel> sub_data) {
        this.sub_data = sub_data;
    }

    public String getTOT_PCT() {
        return TOT_PCT == null ? "" : TOT_PCT;
    }

    public void setTOT_PCT(String TOT_PCT) {
        this.TOT_PCT = TOT_PCT == null ? "" : TOT_PCT;
    }

    public String getLIST_NAME() {
        return LIST_NAME == null ? "" : LIST_NAME;
    }

    public void setLIST_NAME(String LIST_NAME) {
        this.LIST_NAME = LIST_NAME == null ? "" : LIST_NAME;
    }

    public boolean isExtend() {
        return isExtend;
    }

    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    public String getAVG_PCT_CHNG() {
        return AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
    }

    public void setAVG_PCT_CHNG(String AVG_PCT_CHNG) {
        this.AVG_PCT_CHNG = AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
    }
}
