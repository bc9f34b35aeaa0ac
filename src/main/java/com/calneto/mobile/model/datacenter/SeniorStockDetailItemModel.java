/*
 * Holds one detail row of nine text fields and two float fields, BDNUM and AVPRI. The text
 * accessors convert null to an empty string in both directions, so text reads never return null.
 * The float fields are primitives with no such guard. They default to 0.0f, so a row that never
 * had them set reads the same as one set to zero.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

public class SeniorStockDetailItemModel extends BaseModel {
    private String DATETIME;
    private String SCOD;
    private String NAME;
    /**
     * Typed as float here, while SeniorStockItemModel keeps a field of the same name as a String.
     * Moving values between the two types needs explicit parsing or formatting.
     */
    private float BDNUM;
    /**
     * Has the same float-versus-String split as BDNUM. A float holds about seven significant
     * digits, so values with more digits are rounded when stored.
     */
    private float AVPRI;
    private String CHNG_RSN;
    private String BDBN;
    private String END_VOL;
    private String STK_CLS;
    private String MNG_NAME;
    private String POST;

    /**
     * The getter checks for null again because the field stays null until setDATETIME runs.
     */
    public String getDATETIME() {
        return DATETIME == null ? "":DATETIME;
    }

    public void setDATETIME(String DATETIME) {
        this.DATETIME = DATETIME == null ? "":DATETIME;
    }

    public String getSCOD() {
        return SCOD == null ? "":SCOD;
    }

    public void setSCOD(String SCOD) {
        this.SCOD = SCOD == null ? "":SCOD;
    }

    public String getNAME() {
        return NAME == null ? "":NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME == null ? "":NAME;
    }

    public float getBDNUM() {
        return BDNUM;
    }

    public void setBDNUM(float BDNUM) {
        this.BDNUM = BDNUM;
    }

    public float getAVPRI() {
        return AVPRI;
    }

    public void setAVPRI(float AVPRI) {
        this.AVPRI = AVPRI;
    }

    public String getCHNG_RSN() {
        return CHNG_RSN == null ? "":CHNG_RSN;
    }

    public void setCHNG_RSN(String CHNG_RSN) {
        this.CHNG_RSN = CHNG_RSN == null ? "":CHNG_RSN;
    }

    public String getBDBN() {
        return BDBN == null ? "":BDBN;
    }

    public void setBDBN(String BDBN) {
        this.BDBN = BDBN == null ? "":BDBN;
    }

    public String getEND_VOL() {
        return END_VOL == null ? "":END_VOL;
    }

    public void setEND_VOL(String END_VOL) {
        this.END_VOL = END_VOL == null ? "":END_VOL;
    }

    public String getSTK_CLS() {
        return STK_CLS == null ? "":STK_CLS;
    }

    public void setSTK_CLS(String STK_CLS) {
        this.STK_CLS = STK_CLS == null ? "":STK_CLS;
    }

    public String getMNG_NAME() {
        return MNG_NAME == null ? "":MNG_NAME;
    }

    public void setMNG_NAME(String MNG_NAME) {
        this.MNG_NAME = MNG_NAME == null ? "":MNG_NAME;
    }

    public String getPOST() {
        return POST == null ? "":POST;
    }

    public void setPOST(String POST) {
        this.POST = POST == null ? "":POST;
    }
}
