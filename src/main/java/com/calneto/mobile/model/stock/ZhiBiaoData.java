package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class ZhiBiaoData extends BaseStockData {



    private ZhiBiaoAll data;

    public ZhiBiaoAll getData() {
        return data;
    }

    public void setData(ZhiBiaoAll data) {
        this.data = data;
    }

    /**
     * Extends BaseModel, as ZhiBiaoBean does, while the outer class extends BaseStockData; its
     * eleven ZhiBiaoBean fields are filled independently of one another.
     */
    public static class ZhiBiaoAll extends BaseModel{

        /**
         * Shares the name data with the outer field, so getData() on ZhiBiaoAll returns this
         * ZhiBiaoBean, not another ZhiBiaoAll.
         */
        private ZhiBiaoBean data;
        private ZhiBiaoBean SGDQS;
        private ZhiBiaoBean KDJ;
        private ZhiBiaoBean MACD;
        private ZhiBiaoBean DKJX;
        private ZhiBiaoBean CDTD;
        private ZhiBiaoBean BOLL;
        private ZhiBiaoBean OBV;
        private ZhiBiaoBean MTM;
        private ZhiBiaoBean TRIX;
        private ZhiBiaoBean CCI;

        public ZhiBiaoBean getData() {
            return data;
        }

        public void setData(ZhiBiaoBean data) {
            this.data = data;
        }

        public ZhiBiaoBean getSGDQS() {
            return SGDQS;
        }

        public void setSGDQS(ZhiBiaoBean SGDQS) {
            this.SGDQS = SGDQS;
        }

        public ZhiBiaoBean getKDJ() {
            return KDJ;
        }

        public void setKDJ(ZhiBiaoBean KDJ) {
            this.KDJ = KDJ;
        }

        public ZhiBiaoBean getMACD() {
            return MACD;
        }

        public void setMACD(ZhiBiaoBean MACD) {
            this.MACD = MACD;
        }

        public ZhiBiaoBean getDKJX() {
            return DKJX;
        }

        public void setDKJX(ZhiBiaoBean DKJX) {
            this.DKJX = DKJX;
        }

        public ZhiBiaoBean getCDTD() {
            return CDTD;
        }

        public void setCDTD(ZhiBiaoBean CDTD) {
            this.CDTD = CDTD;
        }

        public ZhiBiaoBean getBOLL() {
            return BOLL;
        }

        public void setBOLL(ZhiBiaoBean BOLL) {
            this.BOLL = BOLL;
        }

        public ZhiBiaoBean getOBV() {
            return OBV;
        }

        public void setOBV(ZhiBiaoBean OBV) {
            this.OBV = OBV;
        }

        public ZhiBiaoBean getMTM() {
            return MTM;
        }

        public void setMTM(ZhiBiaoBean MTM) {
            this.MTM = MTM;
        }

        public ZhiBiaoBean getTRIX() {
            return TRIX;
        }

        public void setTRIX(ZhiBiaoBean TRIX) {
            this.TRIX = TRIX;
        }

        public ZhiBiaoBean getCCI() {
            return CCI;
        }

        public void setCCI(ZhiBiaoBean CCI) {
            this.CCI = CCI;
        }
    }

    public static class ZhiBiaoBean extends BaseModel{
        private ArrayList<String> timeZ;
        /**
         * Nothing here ties the size of this list, or of any inner list, to timeZ, so code that
         * indexes datas and timeZ with one counter must check both sizes first.
         */
        private ArrayList<ArrayList<String>> datas;

        public ArrayList<String> getTimeZ() {
            return timeZ;
        }

        public void setTimeZ(ArrayList<String> timeZ) {
            this.timeZ = timeZ;
        }

        public ArrayList<ArrayList<String>> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<ArrayList<String>> datas) {
            this.datas = datas;
        }
    }
}
