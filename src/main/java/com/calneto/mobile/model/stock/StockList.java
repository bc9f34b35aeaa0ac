package com.calneto.mobile.model.stock;

import java.util.ArrayList;

public class StockList extends BaseStockData {

    /**
     * FCOD : 301867|0
     * SCOD : 000001
     * SNAM : 平安银行
     * NPRI : 11.66|0
     * CRAT : 0.52
     */

    private ArrayList<StockBean> data;

    public ArrayList<StockBean> getData() {
        return data;
    }

    public void setData(ArrayList<StockBean> data) {
        this.data = data;
    }

    public static class StockBean {
        private String FCOD;
        private String SCOD;
        private String SNAM;
        /**
         * As the sample above shows, NPRI and FCOD may carry a '|' suffix that the String keeps,
         * so Double.parseDouble on the raw NPRI throws NumberFormatException; split on '|' first.
         */
        private String NPRI;
        private String CRAT;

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
    }
}
