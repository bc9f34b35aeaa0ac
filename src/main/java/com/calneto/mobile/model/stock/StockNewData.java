package com.calneto.mobile.model.stock;

import java.util.ArrayList;

public class StockNewData extends BaseStockData {


    /**
     * SCOD : 000001
     * SNAM : 平安银行
     * NPRI : 11.53
     * CRAT : 0.26
     * CVAL : 0.03
     * OPRI : 11.55
     * PPRI : 11.50
     * TVOL : 28844
     * TRAT : 0.02
     * HPRI : 11.58
     * LPRI : 11.51
     * SPE : 13.28
     * AMLD : 0.60
     * AVPRI : 11.53
     * TVAL : 33.29
     * MVAL : 383.41
     * CMVAL : 383.41
     */

    private StockNewDataBean data;
    /**
     * PRI : 11.52
     * HAND : 126564
     */

    private ArrayList<PanKouBean> buy5;
    /**
     * Uses the same PanKouBean type and PRI/HAND sample as buy5; the two lists are set on their
     * own, so one may be present while the other is null.
     */
    private ArrayList<PanKouBean> sell5;

    public StockNewDataBean getData() {
        return data;
    }

    public void setData(StockNewDataBean data) {
        this.data = data;
    }

    /**
     * Returns the list itself, not a copy, so sorting or clearing the result changes this object.
     */
    public ArrayList<PanKouBean> getBuy5() {
        return buy5;
    }

    public void setBuy5(ArrayList<PanKouBean> buy5) {
        this.buy5 = buy5;
    }

    public ArrayList<PanKouBean> getSell5() {
        return sell5;
    }

    public void setSell5(ArrayList<PanKouBean> sell5) {
        this.sell5 = sell5;
    }


    /**
     * Static nested class with seventeen String fields, each one named in the sample above data;
     * none is parsed here, so numeric fields such as TVOL or MVAL must be converted by the caller.
     */
    public static class StockNewDataBean {
        private String SCOD;
        private String SNAM;
        private String NPRI;
        private String CVAL;
        private String CRAT;
        private String OPRI;
        private String PPRI;
        private String TVOL;
        private String TRAT;
        private String HPRI;
        private String LPRI;
        private String SPE;
        private String AMLD;
        private String AVPRI;
        private String TVAL;
        private String MVAL;
        private String CMVAL;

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

        public String getOPRI() {
            return OPRI;
        }

        public void setOPRI(String OPRI) {
            this.OPRI = OPRI;
        }

        public String getPPRI() {
            return PPRI;
        }

        public void setPPRI(String PPRI) {
            this.PPRI = PPRI;
        }

        public String getTVOL() {
            return TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        public String getTRAT() {
            return TRAT;
        }

        public void setTRAT(String TRAT) {
            this.TRAT = TRAT;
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

        public String getSPE() {
            return SPE;
        }

        public void setSPE(String SPE) {
            this.SPE = SPE;
        }

        public String getAMLD() {
            return AMLD;
        }

        public void setAMLD(String AMLD) {
            this.AMLD = AMLD;
        }

        public String getAVPRI() {
            return AVPRI;
        }

        public void setAVPRI(String AVPRI) {
            this.AVPRI = AVPRI;
        }

        public String getTVAL() {
            return TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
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

    /**
     * Both values are kept as text; in the sample PRI is a decimal (11.52) and HAND a whole number
     * (126564), so each needs its own parse call.
     */
    public static class PanKouBean {
        private String PRI;
        private String HAND;

        public String getPRI() {
            return PRI;
        }

        public void setPRI(String PRI) {
            this.PRI = PRI;
        }

        public String getHAND() {
            return HAND;
        }

        public void setHAND(String HAND) {
            this.HAND = HAND;
        }
    }
}
