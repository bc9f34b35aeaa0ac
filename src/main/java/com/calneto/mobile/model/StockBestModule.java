/*
 * Declares the typed shape of one response. StockBestModule is an ApiModel whose payload is Data,
 * a BaseListModel of StockBest items, and each StockBest is a BaseADSystemModel that carries a
 * StockBestBean. The bean holds fourteen String fields, each with a plain getter and setter that
 * neither checks nor converts the value, so a field left unset reads back as null. Every value,
 * including any figure, stays a String, so parsing and formatting fall to the caller.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class StockBestModule extends ApiModel<StockBestModule.Data> {


    /**
     * Adds no members of its own; it only fixes the list element type to StockBest, so all list
     * behaviour comes from BaseListModel.
     */
    public static class Data extends BaseListModel<StockBest>
    {

    }

    /**
     * Adds no members; it exists only to bind BaseADSystemModel to StockBestBean as its type
     * argument.
     */
    public static class StockBest extends BaseADSystemModel<StockBestBean>
    {

    }

    /**
     * Leaf of the nesting. Its fields have no defaults and no validation, and nothing here ties
     * one field's value to another's.
     */
    public static class StockBestBean extends BaseADModel{
        private String SCOD;

        private String SNAM;

        private String NPRI;

        private String CVAL;

        private String CRAT;

        private String FCOD;

        private String TVOL;

        private String TVAL;

        private String HPRI;

        private String LPRI;

        private String TRAT;

        private String SPE;

        private String MVAL;

        private String CMVAL;

        /**
         * Getters return the stored reference as is, unlike the null-to-empty getters in
         * StockConfigure or StockHistory, so callers must handle null themselves.
         */
        public String getSCOD() {
            return SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        public String getSNAM() {
            return SNAM;
        }

        public void setSNAM(String SNAM) {
            this.SNAM = SNAM;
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

        public String getFCOD() {
            return FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }

        public String getTVOL() {
            return TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        public String getTVAL() {
            return TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
        }

        public String getHPRI() {
            return HPRI;
        }

        public void setHPRI(String HPRI) {
            this.HPRI = HPRI;
        }

        public String getLPRI() {
            return LPRI;
        }

        public void setLPRI(String LPRI) {
            this.LPRI = LPRI;
        }

        public String getTRAT() {
            return TRAT;
        }

        public void setTRAT(String TRAT) {
            this.TRAT = TRAT;
        }

        public String getSPE() {
            return SPE;
        }

        public void setSPE(String SPE) {
            this.SPE = SPE;
        }

        public String getMVAL() {
            return MVAL;
        }

        public void setMVAL(String MVAL) {
            this.MVAL = MVAL;
        }

        public String getCMVAL() {
            return CMVAL;
        }

        public void setCMVAL(String CMVAL) {
            this.CMVAL = CMVAL;
        }
    }


}
