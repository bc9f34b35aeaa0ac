/*
 * Holds one row made only of String fields and is the element type of both lists in
 * SeniorStockModel. Every getter returns an empty string for a null or unset field, and every
 * setter stores an empty string for null, so no accessor here yields null. BDNUM and AVPRI are
 * text here, while SeniorStockDetailItemModel keeps fields of the same names as floats.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

public class SeniorStockItemModel extends BaseModel {
    private String DATETIME;
    private String SCOD;
    private String COD;
    private String SNAM;
    private String TYPE;
    /**
     * Kept as text, so arithmetic or numeric sorting needs parsing first. The empty string the
     * getter returns for an unset value must be handled before that, because Float.parseFloat
     * throws NumberFormatException on an empty string.
     */
    private String BDNUM;
    private String BDBN;
    private String AVPRI;
    private String NAME;
    /**
     * groupText and group are plain text like the other fields and follow the same null-to-empty
     * rule. Nothing in this class ties their values to the other fields.
     */
    private String groupText;
    private String group;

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

    public String getCOD() {
        return COD == null ? "":COD;
    }

    public void setCOD(String COD) {
        this.COD = COD == null ? "":COD;
    }

    public String getSNAM() {
        return SNAM == null ? "":SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM == null ? "":SNAM;
    }

    public String getTYPE() {
        return TYPE == null ? "":TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE == null ? "":TYPE;
    }

    public String getBDNUM() {
        return BDNUM == null ? "":BDNUM;
    }

    public void setBDNUM(String BDNUM) {
        this.BDNUM = BDNUM == null ? "":BDNUM;
    }

    public String getBDBN() {
        return BDBN == null ? "":BDBN;
    }

    public void setBDBN(String BDBN) {
        this.BDBN = BDBN == null ? "":BDBN;
    }

    public String getAVPRI() {
        return AVPRI == null ? "":AVPRI;
    }

    public void setAVPRI(String AVPRI) {
        this.AVPRI = AVPRI == null ? "":AVPRI;
    }

    public String getNAME() {
        return NAME == null ? "":NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME == null ? "":NAME;
    }

    public String getGroupText() {
        return groupText == null ? "":groupText;
    }

    public void setGroupText(String groupText) {
        this.groupText = groupText == null ? "":groupText;
    }

    public String getGroup() {
        return group == null ? "":group;
    }

    public void setGroup(String group) {
        this.group = group == null ? "":group;
    }
}
