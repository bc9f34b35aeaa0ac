package com.calneto.mobile.model.stock;

import java.util.ArrayList;

public class StockInBoardBrandList extends BaseStockData {

    /**
     * FCOD : 432324
     * SCOD : 000069
     * SNAM : 华侨城A
     * NPRI : 6.91
     * TVOL : 51381780
     * TVAL : 1556869170
     * CRAT : -0.02
     * HPRI : 8.30
     * LPRI : 4.76
     * ZDF : 0.16
     * ZSZ : 116237763
     * LTSZ : 101978206
     * HSL : 8.78
     */

    private ArrayList<StockInBrandBean> data;

    /**
     * Returns the stored list itself, so the result is null when no data was set, and any change
     * the caller makes to the list shows up in this object.
     */
    public ArrayList<StockInBrandBean> getData() {
        return data;
    }

    /**
     * Keeps the given list by reference, so later changes the caller makes to it are seen here
     * too.
     */
    public void setData(ArrayList<StockInBrandBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing StockInBoardBrandList. The
     * sample above data names only thirteen keys; fields outside it, such as the ZLVAL and ZJVAL
     * groups, stay null unless a setter fills them.
     */
    public static class StockInBrandBean {
        private String FCOD;
        private String SCOD;
        private String SNAM;
        private String NPRI;
        private String CVAL;
        private String STKTYPE;
        /**
         * ZLVAL and ZJVAL both use only the suffixes 1, 2, 3, 5, 8 and 13, with nothing for 4, 6,
         * 7 or 9 to 12, so code that walks the suffixes must use that exact list rather than a
         * numeric range.
         */
        private String ZLVAL1;
        private String ZLVAL2;
        private String ZLVAL3;
        private String ZLVAL5;
        private String ZLVAL8;
        private String ZLVAL13;
        private String ZJVAL1;
        private String ZJVAL2;
        private String ZJVAL3;
        private String ZJVAL5;
        private String ZJVAL8;
        private String ZJVAL13;
        /**
         * LTGB and ZGB are the only fields whose getters map null to "", so getZGB().isEmpty()
         * works on a missing value, while getZSZ() needs a null check first.
         */
        private String LTGB;
        private String ZGB;
        private String LTSZ;
        private String ZSZ;


        private String HSL;
        /**
         * Numbers arrive as text. The sample TVAL of 1556869170 is already close to the int limit
         * of 2147483647, and Integer.parseInt throws NumberFormatException above that limit, so
         * Long.parseLong or a double parse leaves room for larger totals.
         */
        private String TVAL;
        private String TVOL;
        private String ZDF;
        /**
         * The sample gives CRAT as -0.02, so a leading minus sign has to survive any parsing or
         * display of this value.
         */
        private String CRAT;
        private String HPRI;
        private String LPRI;
        private String SYL;
        private String DDJL;
        private String LB;
        private String PPRI;
        private String ZLJL;

        /**
         * The setter stores null exactly as given; only this getter swaps it for "".
         */
        public String getZGB() {
            return ZGB == null ? "" : ZGB;
        }

        public void setZGB(String ZGB) {
            this.ZGB = ZGB;
        }

        public String getLTGB() {
            return LTGB == null ? "" : LTGB;
        }

        public void setLTGB(String LTGB) {
            this.LTGB = LTGB;
        }

        /**
         * Returned as stored and possibly null; no mapping from this text to a category is done
         * here.
         */
        public String getSTKTYPE() {
            return STKTYPE;
        }

        public void setSTKTYPE(String STKTYPE) {
            this.STKTYPE = STKTYPE;
        }

        public String getZLVAL1() {
            return ZLVAL1;
        }

        public void setZLVAL1(String ZLVAL1) {
            this.ZLVAL1 = ZLVAL1;
        }

        public String getZLVAL2() {
            return ZLVAL2;
        }

        public void setZLVAL2(String ZLVAL2) {
            this.ZLVAL2 = ZLVAL2;
        }

        public String getZLVAL3() {
            return ZLVAL3;
        }

        public void setZLVAL3(String ZLVAL3) {
            this.ZLVAL3 = ZLVAL3;
        }

        public String getZLVAL5() {
            return ZLVAL5;
        }

        public void setZLVAL5(String ZLVAL5) {
            this.ZLVAL5 = ZLVAL5;
        }

        public String getZLVAL8() {
            return ZLVAL8;
        }

        public void setZLVAL8(String ZLVAL8) {
            this.ZLVAL8 = ZLVAL8;
        }

        public String getZLVAL13() {
            return ZLVAL13;
        }

        public void setZLVAL13(String ZLVAL13) {
            this.ZLVAL13 = ZLVAL13;
        }

        public String getZJVAL1() {
            return ZJVAL1;
        }

        public void setZJVAL1(String ZJVAL1) {
            this.ZJVAL1 = ZJVAL1;
        }

        public String getZJVAL2() {
            return ZJVAL2;
        }

        public void setZJVAL2(String ZJVAL2) {
            this.ZJVAL2 = ZJVAL2;
        }

        public String getZJVAL3() {
            return ZJVAL3;
        }

        public void setZJVAL3(String ZJVAL3) {
            this.ZJVAL3 = ZJVAL3;
        }

        public String getZJVAL5() {
            return ZJVAL5;
        }

        public void setZJVAL5(String ZJVAL5) {
            this.ZJVAL5 = ZJVAL5;
        }

        public String getZJVAL8() {
            return ZJVAL8;
        }

        public void setZJVAL8(String ZJVAL8) {
            this.ZJVAL8 = ZJVAL8;
        }

        public String getZJVAL13() {
            return ZJVAL13;
        }

        public void setZJVAL13(String ZJVAL13) {
            this.ZJVAL13 = ZJVAL13;
        }

        public String getZLJL() {
            return ZLJL;
        }

        public void setZLJL(String ZLJL) {
            this.ZLJL = ZLJL;
        }

        public String getCRAT() {
            return CRAT;
        }

        public void setCRAT(String CRAT) {
            this.CRAT = CRAT;
        }

        public String getDDJL() {
            return DDJL;
        }

        public void setDDJL(String DDJL) {
            this.DDJL = DDJL;
        }

        public String getLB() {
            return LB;
        }

        public void setLB(String LB) {
            this.LB = LB;
        }

        public String getPPRI() {
            return PPRI;
        }

        public void setPPRI(String PPRI) {
            this.PPRI = PPRI;
        }

        public String getSYL() {
            return SYL;
        }

        public void setSYL(String SYL) {
            this.SYL = SYL;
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

        public String getZDF() {
            return ZDF;
        }

        public void setZDF(String ZDF) {
            this.ZDF = ZDF;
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

        public String getLTSZ() {
            return LTSZ;
        }

        public void setLTSZ(String LTSZ) {
            this.LTSZ = LTSZ;
        }

        public String getHSL() {
            return HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getFCOD() {
            return FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }
    }
}
