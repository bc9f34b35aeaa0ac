/*
 * Another list wrapper for per-stock records with the same shape as MyStocks: MyStocksModel binds
 * its nested Data to ApiModel, Data is a BaseListModel of the nested MyStock, and MyStock holds
 * String values with plain accessors. This MyStock differs from MyStocks.MyStock. It has a
 * ZL_BUY_VAL group instead of the ZLVAL and ZJVAL groups, and it has no clicked flag, stock_code,
 * STKTYPE or sort. Every field is a String and every getter returns the stored value as it is,
 * null included, so callers must guard each one.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Its MyStock is a type distinct from MyStocks.MyStock, so an object of one cannot be passed where
 * the other is expected, even though many field names match.
 */
public class MyStocksModel extends ApiModel<MyStocksModel.Data> {
    /**
     * MyStock here resolves to the nested class below, not to MyStocks.MyStock, because Java looks
     * up the simple name in the enclosing class first.
     */
    public static class Data extends BaseListModel<MyStock> {
    }

    /**
     * There are no boolean or int fields, so every unset value is null rather than false or 0.
     */
    public static class MyStock extends BaseModel {

        private String SCOD;
        private String SNAM;
        private String FCOD;
        private String LB;
        private String PPRI;
        private String LPRI;
        private String HPRI;
        private String NPRI;
        private String CVAL;
        private String CRAT;
        private String ZSZ;
        private String LTSZ;
        private String HSL;
        private String SYL;
        private String TVOL;
        private String TVAL;
        /**
         * The buy-value group uses only the suffixes 1, 2, 3, 5, 8 and 13, the same as the ZLVAL
         * suffixes in MyStocks. Code that loops over them must use that exact list.
         */
        private String ZL_BUY_VAL1;
        private String ZL_BUY_VAL2;
        private String ZL_BUY_VAL3;
        private String ZL_BUY_VAL5;
        private String ZL_BUY_VAL8;
        private String ZL_BUY_VAL13;
        private String JL;
        private String ZLJL;
        private String DDJL;

        /**
         * These lower-case fields are kept beside the upper-case block, not derived from it.
         * Nothing links stock_name to SNAM or stock_scode to SCOD; each is set and read only
         * through its own accessors.
         */
        private String now;
        private String stock_name;
        private String stock_scode;
        private String suspended;

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        /**
         * Reads chg, which is declared further down. Field order does not affect access in Java,
         * so moving the declaration changes nothing.
         */
        public String getChg() {
            return chg;
        }

        public void setChg(String chg) {
            this.chg = chg;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getSuspended() {
            return suspended;
        }

        public void setSuspended(String suspended) {
            this.suspended = suspended;
        }

        /**
         * Declared after the accessors that use them; like every other field here, they start as
         * null.
         */
        private String chg;
        private String percent;


        public String getCRAT() {
            return CRAT;
        }

        public void setCRAT(String CRAT) {
            this.CRAT = CRAT;
        }

        public String getCVAL() {
            return CVAL;
        }

        public void setCVAL(String CVAL) {
            this.CVAL = CVAL;
        }

        public String getFCOD() {
            return FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }

        public String getHPRI() {
            return HPRI;
        }

        public void setHPRI(String HPRI) {
            this.HPRI = HPRI;
        }

        public String getHSL() {
            return HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getLPRI() {
            return LPRI;
        }

        public void setLPRI(String LPRI) {
            this.LPRI = LPRI;
        }

        public String getLTSZ() {
            return LTSZ;
        }

        public void setLTSZ(String LTSZ) {
            this.LTSZ = LTSZ;
        }

        public String getNPRI() {
            return NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getPPRI() {
            return PPRI;
        }

        public void setPPRI(String PPRI) {
            this.PPRI = PPRI;
        }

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

        public String getSYL() {
            return SYL;
        }

        public void setSYL(String SYL) {
            this.SYL = SYL;
        }

        public String getTVAL() {
            return TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
        }

        public String getTVOL() {
            return TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        public String getZSZ() {
            return ZSZ;
        }

        public void setZSZ(String ZSZ) {
            this.ZSZ = ZSZ;
        }

        /**
         * Plain accessor pairs for the buy-value group, with no parsing or null mapping, so a
         * value the caller never set reads as null.
         */
        public String getZL_BUY_VAL1() {
            return ZL_BUY_VAL1;
        }

        public void setZL_BUY_VAL1(String ZL_BUY_VAL1) {
            this.ZL_BUY_VAL1 = ZL_BUY_VAL1;
        }

        public String getZL_BUY_VAL2() {
            return ZL_BUY_VAL2;
        }

        public void setZL_BUY_VAL2(String ZL_BUY_VAL2) {
            this.ZL_BUY_VAL2 = ZL_BUY_VAL2;
        }

        public String getZL_BUY_VAL3() {
            return ZL_BUY_VAL3;
        }

        public void setZL_BUY_VAL3(String ZL_BUY_VAL3) {
            this.ZL_BUY_VAL3 = ZL_BUY_VAL3;
        }

        public String getZL_BUY_VAL5() {
            return ZL_BUY_VAL5;
        }

        public void setZL_BUY_VAL5(String ZL_BUY_VAL5) {
            this.ZL_BUY_VAL5 = ZL_BUY_VAL5;
        }

        public String getZL_BUY_VAL8() {
            return ZL_BUY_VAL8;
        }

        public void setZL_BUY_VAL8(String ZL_BUY_VAL8) {
            this.ZL_BUY_VAL8 = ZL_BUY_VAL8;
        }

        public String getZL_BUY_VAL13() {
            return ZL_BUY_VAL13;
        }

        public void setZL_BUY_VAL13(String ZL_BUY_VAL13) {
            this.ZL_BUY_VAL13 = ZL_BUY_VAL13;
        }

        public String getLB() {
            return LB;
        }

        public void setLB(String LB) {
            this.LB = LB;
        }

        public String getJL() {
            return JL;
        }

        public void setJL(String JL) {
            this.JL = JL;
        }

        public String getZLJL() {
            return ZLJL;
        }

        public void setZLJL(String ZLJL) {
            this.ZLJL = ZLJL;
        }

        /**
         * The last accessor pair. Like the rest, its setter stores the argument unchanged,
         * including null or an empty string.
         */
        public String getDDJL() {
            return DDJL;
        }

        public void setDDJL(String DDJL) {
            this.DDJL = DDJL;
        }

    }
}
