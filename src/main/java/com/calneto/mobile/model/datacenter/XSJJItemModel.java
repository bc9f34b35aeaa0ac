/*
 * Holds one row of eight String fields and the float GBSM, and is the element type of both lists
 * in XSJJModel. The String accessors replace null with an empty string on read and on write. GBSM
 * instead defaults to 0.0f and is scaled when read.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

public class XSJJItemModel extends BaseModel {
    private String SCOD;
    private String SNAM;
    private String DATE;
    /**
     * Stored exactly as given to setGBSM; only the getter applies the factor of 10000.
     */
    private float GBSM;
    private String GSZ;
    private String GBBN;
    private String groupText;
    private String group;
    private String COD;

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

    public String getDATE() {
        return DATE == null ? "" : DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE == null ? "" : DATE;
    }

    /**
     * Returns the stored value times 10000. For example, setGBSM(1.2f) then getGBSM() gives about
     * 12000.0f, and feeding that back into setGBSM would scale it a second time.
     */
    public float getGBSM() {
        return GBSM * 10000;
    }

    public void setGBSM(float GBSM) {
        this.GBSM = GBSM;
    }

    public String getGSZ() {
        return GSZ == null ? "" : GSZ;
    }

    public void setGSZ(String GSZ) {
        this.GSZ = GSZ == null ? "" : GSZ;
    }

    public String getGBBN() {
        return GBBN == null ? "" : GBBN;
    }

    public void setGBBN(String GBBN) {
        this.GBBN = GBBN == null ? "" : GBBN;
    }

    public String getGroupText() {
        return groupText == null ? "" : groupText;
    }

    public void setGroupText(String groupText) {
        this.groupText = groupText == null ? "" : groupText;
    }

    public String getGroup() {
        return group == null ? "" : group;
    }

    public void setGroup(String group) {
        this.group = group == null ? "" : group;
    }

    public String getCOD() {
        return COD == null ? "" : COD;
    }

    public void setCOD(String COD) {
        this.COD = COD == null ? "" : COD;
    }
}
