/*
 * Models a list response of board brand rows: allcount as text plus an ArrayList of
 * BoardBrandBean, each holding values under upper-case names. Only allcount gets null handling,
 * mapped to "" in both directions. The list and every bean field are returned exactly as stored,
 * so null checks fall to callers. All numeric-looking values stay as String and need parsing
 * before arithmetic or sorting.
 */
package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

/**
 * Describe:板块品牌商品列表
 *
 */
public class BoardBrandList extends BaseStockData{
    /**
     * Total count kept as text. Integer.parseInt turns "120" into 120, but the "" that a null
     * becomes throws NumberFormatException, so check for emptiness first.
     */
    private String allcount;
    /**
     * Rows for the current response; getData hands back this very list, possibly null, and nothing
     * here relates its size to allcount.
     */
    private ArrayList<BoardBrandBean> data;

    public ArrayList<BoardBrandBean> getData() {
        return data;
    }

    public void setData(ArrayList<BoardBrandBean> data) {
        this.data = data;
    }

    public String getAllcount() {
        // The read-side check also covers a count that was never set, since the field starts as
        // null.
        return allcount    == null ? "" : allcount;
    }

    public void setAllcount(String allcount) {
        this.allcount = allcount == null ? "" : allcount;
    }

    /**
     * Row bean; every field is a String with a plain pass-through getter and setter, and none
     * substitutes a default.
     */
    public static class BoardBrandBean extends BaseModel{
        /**
         * Accessors keep the capitals, as in getCODE and getNAME. Under the JavaBeans naming rule,
         * a name starting with two capitals is not lower-cased, so the properties are CODE and
         * NAME rather than cODE or nAME.
         */
        private String CODE;
        private String NAME;
        private String ZDF;
        private String ZCJJE;
        private String ZCJSL;
        private String ZSZ;
        private String LTSZ;
        private String HSL;
        private String LZG;
        private String SZJS;
        private String XDJS;
        private String HQZD;
        private String HQZDF;
        /**
         * ZDF appears in a plain form and with 13DAY, 8DAY and 3DAY suffixes; each is a separate
         * value, and none is derived from another in this class.
         */
        private String ZDF13DAY;
        private String ZDF8DAY;
        private String ZDF3DAY;
        /**
         * HSL likewise has a plain form and a single 3DAY variant.
         */
        private String HSL3DAY;
        private String NPRI;
        private String ZLJL;
        /**
         * ZJVAL and ZLVAL come in matching numbered series 13, 8, 5, 3, 2 and 1. The numbers are
         * part of the field names only, and no code here iterates over them. Adding another number
         * therefore means a new field and accessor pair.
         */
        private String ZJVAL13;
        private String ZJVAL8;
        private String ZJVAL5;
        private String ZJVAL3;
        private String ZJVAL2;
        private String ZJVAL1;
        private String ZLVAL13;
        private String ZLVAL8;
        private String ZLVAL5;
        private String ZLVAL3;
        private String ZLVAL2;
        private String ZLVAL1;

        /**
         * Accessors appear in a different order from the fields, starting with the ZLVAL series in
         * ascending number; the order has no effect on behaviour.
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

        public String getZLJL() {
            return ZLJL;
        }

        public void setZLJL(String ZLJL) {
            this.ZLJL = ZLJL;
        }

        public String getNPRI() {
            return NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getZDF3DAY() {
            return ZDF3DAY;
        }

        public void setZDF3DAY(String ZDF3DAY) {
            this.ZDF3DAY = ZDF3DAY;
        }

        public String getHSL3DAY() {
            return HSL3DAY;
        }

        public void setHSL3DAY(String HSL3DAY) {
            this.HSL3DAY = HSL3DAY;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getZDF() {
            return ZDF;
        }

        public void setZDF(String ZDF) {
            this.ZDF = ZDF;
        }

        public String getZCJJE() {
            return ZCJJE;
        }

        public void setZCJJE(String ZCJJE) {
            this.ZCJJE = ZCJJE;
        }

        public String getZCJSL() {
            return ZCJSL;
        }

        public void setZCJSL(String ZCJSL) {
            this.ZCJSL = ZCJSL;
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

        public String getLZG() {
            return LZG;
        }

        public void setLZG(String LZG) {
            this.LZG = LZG;
        }

        public String getSZJS() {
            return SZJS;
        }

        public void setSZJS(String SZJS) {
            this.SZJS = SZJS;
        }

        public String getXDJS() {
            return XDJS;
        }

        public void setXDJS(String XDJS) {
            this.XDJS = XDJS;
        }

        public String getHQZD() {
            return HQZD;
        }

        public void setHQZD(String HQZD) {
            this.HQZD = HQZD;
        }

        public String getHQZDF() {
            return HQZDF;
        }

        public void setHQZDF(String HQZDF) {
            this.HQZDF = HQZDF;
        }

        public String getZDF8DAY() {
            return ZDF8DAY;
        }

        public void setZDF8DAY(String ZDF8DAY) {
            this.ZDF8DAY = ZDF8DAY;
        }

        public String getZDF13DAY() {
            return ZDF13DAY;
        }

        public void setZDF13DAY(String ZDF13DAY) {
            this.ZDF13DAY = ZDF13DAY;
        }
    }
}
