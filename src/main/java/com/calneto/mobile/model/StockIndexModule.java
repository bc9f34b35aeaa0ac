/*
 * Declares the response shape for a list of index entries. StockIndexModule wraps Data, a
 * BaseListModel of StockIndex, and each StockIndex is a BaseADSystemModel carrying a
 * StockIndexBean. The bean holds ten fields, an int ind_id and nine Strings, with getters and
 * setters that store and return values unchanged, so unset Strings read null and ind_id reads 0.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class StockIndexModule extends ApiModel<StockIndexModule.Data> {

    /**
     * Adds nothing beyond fixing the element type to StockIndex.
     */
    public static class Data extends BaseListModel<StockIndex>
    {

    }

    /**
     * Empty subclass that binds BaseADSystemModel to StockIndexBean.
     */
    public static class StockIndex extends BaseADSystemModel<StockIndexBean>
    {

    }

    /**
     * NPRI, CVAL and CRAT also appear on StockBestBean; here they are separate fields with no link
     * between the two beans.
     */
    public static class StockIndexBean extends BaseADModel{
        private int ind_id;

        private String makt;

        private String scode;

        private String sname;

        private String NPRI;

        private String CVAL;

        private String CRAT;

        private String sspl;

        private String fcode;

        /**
         * type is a String here, not an int as in StockFAQ's entries, so checks against it must be
         * string comparisons.
         */
        private String type;

        public int getInd_id() {
            return ind_id;
        }

        public void setInd_id(int ind_id) {
            this.ind_id = ind_id;
        }

        public String getMakt() {
            return makt;
        }

        public void setMakt(String makt) {
            this.makt = makt;
        }

        public String getScode() {
            return scode;
        }

        public void setScode(String scode) {
            this.scode = scode;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getSspl() {
            return sspl;
        }

        public void setSspl(String sspl) {
            this.sspl = sspl;
        }

        public String getFcode() {
            return fcode;
        }

        public void setFcode(String fcode) {
            this.fcode = fcode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNPRI() {
            return NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getCVAL() {
            return CVAL;
        }

        public void setCVAL(String CVAL) {
            this.CVAL = CVAL;
        }

        public String getCRAT() {
            return CRAT;
        }

        public void setCRAT(String CRAT) {
            this.CRAT = CRAT;
        }


    }


}
