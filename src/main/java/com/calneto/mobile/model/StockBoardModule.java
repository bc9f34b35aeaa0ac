/*
 * Declares the typed shape of a board-list response. StockBoardModule wraps Data, a BaseListModel
 * of StockBoard items, and each StockBoard is a BaseADSystemModel carrying a StockBoardBean. The
 * bean's thirteen fields are all Strings with pass-through getters and setters, so unset values
 * read null and any arithmetic needs parsing by the caller.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class StockBoardModule extends ApiModel<StockBoardModule.Data> {

    /**
     * Adds nothing beyond fixing the element type to StockBoard.
     */
    public static class Data extends BaseListModel<StockBoard>
    {
    }

    /**
     * Empty subclass that binds BaseADSystemModel to StockBoardBean; all behaviour is inherited.
     */
    public static class StockBoard extends BaseADSystemModel<StockBoardBean>
    {
    }

    /**
     * Leaf record with no validation or derived values. Each field is independent, and no getter
     * computes anything from another field.
     */
    public static class StockBoardBean extends BaseADModel{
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
         * Like every accessor in this bean, this returns the field unchanged, so null passes
         * straight through to the caller.
         */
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
    }


}
