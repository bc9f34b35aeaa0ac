/*
 * Holds four text fields for one nested row. It is the element type of PSHItemModel's sub_data and
 * of the list inside PSHMoreRequestModel.Data.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

public class PSHMoreItemModel extends BaseModel {
    private String DECLAREDATE;
    private String TOT_HOLDER;
    private String AVG_PCT_CHNG;
    private String SCR_NAME;


    /**
     * Each of the four getters returns an empty string for a null or unset field, and each setter
     * stores an empty string when given null, so no read here yields null.
     */
    public String getDECLAREDATE() {
        return DECLAREDATE == null ? "" : DECLAREDATE;
    }

    public void setDECLAREDATE(String DECLAREDATE) {
        this.DECLAREDATE = DECLAREDATE == null ? "" : DECLAREDATE;
    }

    public String getTOT_HOLDER() {
        return TOT_HOLDER == null ? "" : TOT_HOLDER;
    }

    public void setTOT_HOLDER(String TOT_HOLDER) {
        this.TOT_HOLDER = TOT_HOLDER == null ? "" : TOT_HOLDER;
    }

    public String getAVG_PCT_CHNG() {
        return AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
    }

    public void setAVG_PCT_CHNG(String AVG_PCT_CHNG) {
        this.AVG_PCT_CHNG = AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
    }

    public String getSCR_NAME() {
        return SCR_NAME == null ? "" : SCR_NAME;
    }

    public void setSCR_NAME(String SCR_NAME) {
        this.SCR_NAME = SCR_NAME == null ? "" : SCR_NAME;
    }
}
