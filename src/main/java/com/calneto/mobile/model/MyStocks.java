/*
 * Holds a list of per-stock records. MyStocks binds its nested Data as the ApiModel type argument,
 * Data is a BaseListModel of MyStock, and each MyStock is a flat set of values with one getter and
 * one setter per field. Nearly every market value is kept as a String, so any caller that sorts,
 * compares or does arithmetic must parse it and cope with null. No method reads one field to
 * compute another, so there is no call order to respect. The clicked flag is the only boolean; it
 * starts false and changes only through setClicked.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Binding Data as the type argument means a change to Data's element type changes what this whole
 * wrapper carries.
 */
public class MyStocks extends ApiModel<MyStocks.Data> {

    /**
     * The body is empty, so all list behaviour comes from BaseListModel, with MyStock as the
     * element type.
     */
    public static class Data extends BaseListModel<MyStocks.MyStock> {

    }

    /**
     * One entry in the list. Apart from the clicked flag and the two int fields, every value is a
     * String that stays null until set.
     */
    public static class MyStock extends BaseModel {

        /**
         * Starts false on every new instance and is independent of all other fields; toggling it
         * does not touch any market value.
         */
        private boolean clicked = false;

        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }

        /**
         * These lower-case identity fields are separate from the upper-case SCOD and SNAM below.
         * Nothing here copies one set into the other, so the two can differ, or one can be null
         * while the other is set.
         */
        private String stock_code;
        private String stock_scode;
        private String stock_name;

        /**
         * An int, so an absent value reads as 0 rather than null; code that treats 0 as a real
         * type cannot tell it apart from unset.
         */
        private int STKTYPE;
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
        private String ZGB;
        private String LTGB;
        /**
         * The ZLVAL and ZJVAL groups use the same suffixes, 1, 2, 3, 5, 8 and 13, with no 4, 6 or
         * 7. Code that walks either group by suffix must use exactly that list.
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
        private String JL;
        private String ZLJL;
        private String DDJL;
        /**
         * An int like STKTYPE, so it defaults to 0. Every entry whose sort was never set shares
         * the value 0, and the caller must break those ties.
         */
        private int sort;

        /**
         * These four lower-case strings sit apart from the upper-case block and are not derived
         * from NPRI, CVAL or CRAT. Each is read and written only through its own pair of
         * accessors.
         */
        private String now;
        private String chg;
        private String percent;
        private String suspended;

        public String getSuspended() {
            return suspended;
        }

        public void setSuspended(String suspended) {
            this.suspended = suspended;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getChg() {
            return chg;
        }

        public void setChg(String chg) {
            this.chg = chg;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        /**
         * Unlike most getters in this class, this one maps null to an empty string. For example, a
         * fresh MyStock returns "" here but null from getNPRI().
         */
        public String getLTGB() {
            if (null == LTGB) {
                return "";
            }
            return LTGB;
        }

        public void setLTGB(String LTGB) {
            this.LTGB = LTGB;
        }

        /**
         * Same null-to-empty rule as getLTGB. The setter still stores null as given, so the field
         * itself can be null while this getter never returns it.
         */
        public String getZGB() {
            if (null == ZGB) {
                return "";
            }
            return ZGB;
        }

        public void setZGB(String ZGB) {
            this.ZGB = ZGB;
        }

        /**
         * A plain getter that returns null when the value is unset, so display code must guard it,
         * unlike getZGB and getLTGB.
         */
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
         * The ZLVAL and ZJVAL getters and setters below have no null handling; a value that was
         * never set comes back as null.
         */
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

        public String getDDJL() {
            return DDJL;
        }

        public void setDDJL(String DDJL) {
            this.DDJL = DDJL;
        }

        /**
         * Returns 0 for any entry whose sort was never set.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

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

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        /**
         * Returns 0 when the value is unset; the setter stores any int it is given without a range
         * check.
         */
        public int getSTKTYPE() {
            return STKTYPE;
        }

        public void setSTKTYPE(int STKTYPE) {
            this.STKTYPE = STKTYPE;
        }
    }
}
