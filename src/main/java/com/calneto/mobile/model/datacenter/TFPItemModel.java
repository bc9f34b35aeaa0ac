/*
 * Holds one row of seven String fields and one int field, HAS_PROFIT. The String accessors map
 * null to an empty string on read and on write, so they never return null, while HAS_PROFIT has no
 * such handling.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

public class TFPItemModel extends BaseModel {
    private String SCOD;
    private String SNAM;
    private String REASON;
    private String STPDATE;
    private String OPNDATE;
    private String TYPE;
    private String TEACHER_ADVICE;
    /**
     * A primitive int that defaults to 0 when never set, so an unset value and an explicit 0 can't
     * be told apart. This class gives no meaning to particular numbers.
     */
    private int HAS_PROFIT;

    public int getHAS_PROFIT() {
        return HAS_PROFIT;
    }

    public void setHAS_PROFIT(int HAS_PROFIT) {
        this.HAS_PROFIT = HAS_PROFIT;
    }

    /**
     * Like every String getter here, it falls back to an empty string because the field is null on
     * a fresh instance until its setter runs.
     */
    public String getSCOD() {
        return SCOD == null ? "" : SCOD;
    }

    public void setSCOD(String SCOD) {
        this.SCOD = SCOD == null ? "" : SCOD;
    }

    public String getSNAM() {
        return SNAM == null ? "" : SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM == null ? "" : SNAM;
    }

    public String getREASON() {
        return REASON == null ? "" : REASON;
    }

    public void setREASON(String REASON) {
        this.REASON = REASON == null ? "" : REASON;
    }

    public String getSTPDATE() {
        return STPDATE == null ? "" : STPDATE;
    }

    public void setSTPDATE(String STPDATE) {
        this.STPDATE = STPDATE == null ? "" : STPDATE;
    }

    public String getOPNDATE() {
        return OPNDATE == null ? "" : OPNDATE;
    }

    public void setOPNDATE(String OPNDATE) {
        this.OPNDATE = OPNDATE == null ? "" : OPNDATE;
    }

    public String getTYPE() {
        return TYPE == null ? "" : TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE == null ? "" : TYPE;
    }

    public String getTEACHER_ADVICE() {
        return TEACHER_ADVICE == null ? "" : TEACHER_ADVICE;
    }

    public void setTEACHER_ADVICE(String TEACHER_ADVICE) {
        this.TEACHER_ADVICE = TEACHER_ADVICE == null ? "" : TEACHER_ADVICE;
    }
}
