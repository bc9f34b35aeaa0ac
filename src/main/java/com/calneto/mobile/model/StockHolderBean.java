/*
 * Models a shareholder report. StockHolderInfo is the payload and holds five lists: sdata of
 * SData, bdata of BData, ltdata and data both of ItData, and chart_data of ChartData. Each ItData
 * groups ItDataInfo rows under one date. Every class offers getters only, except ItData, which
 * also has setData. String getters substitute a fallback for null, "--" for some fields and "" for
 * the others, while the list getters return the stored list or null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class StockHolderBean extends ApiModel<StockHolderBean.StockHolderInfo> {
    /**
     * Holds one chart point. The price and holder totals are floats, so a missing value reads as
     * 0.0f and cannot be told apart from a real zero.
     */
    public static class ChartData extends BaseModel {
        private String DATE;

        private float STK_PRICE;

        private float TOT_HOLDER;

        public String getDATE() {
            return DATE == null ? "" : DATE;
        }

        public float getTOT_HOLDER() {
            return TOT_HOLDER;
        }

        public float getSTK_PRICE() {
            return STK_PRICE;
        }
    }

    /**
     * Pairs a date with its rows; getDate maps null to "" while getData returns the list as
     * stored.
     */
    public static class ItData extends BaseModel {
        private String date;

        private List<ItDataInfo> data;


        public String getDate() {
            return date == null ? "" : date;
        }

        public List<ItDataInfo> getData() {
            return data;
        }

        /**
         * The only setter in this file; it replaces the list reference and does not merge with the
         * old list.
         */
        public void setData(List<ItDataInfo> data) {
            this.data = data;
        }


    }

    /**
     * Fallbacks differ by field: NAME, HOLD_NUM and ADD_NUM read "--" when null, while ADD_PCT,
     * ENDDATE and HOLD_PCT read "", so a caller testing for a missing value must check both forms.
     */
    public static class ItDataInfo extends BaseModel {
        private String NAME;

        private String ADD_NUM;

        private String HOLD_NUM;

        private String HOLD_PCT;

        private String ENDDATE;

        private String ADD_PCT;

        public String getADD_PCT() {
            return ADD_PCT == null ? "" : ADD_PCT;
        }

        public String getENDDATE() {
            return ENDDATE == null ? "" : ENDDATE;
        }

        public String getNAME() {
            return NAME == null ? "--" : NAME;
        }

        public String getHOLD_NUM() {
            return HOLD_NUM == null ? "--" : HOLD_NUM;
        }

        public String getHOLD_PCT() {
            return HOLD_PCT == null ? "" : HOLD_PCT;
        }

        public String getADD_NUM() {
            return ADD_NUM == null ? "--" : ADD_NUM;
        }


    }

    /**
     * All eleven values are Strings, counts and prices included, and only ENDDATE falls back to
     * "--"; the other ten fall back to "". TOT_HOLDER is a String here but a float in ChartData.
     */
    public static class BData extends BaseModel {
        private String AVG_NUM;

        private String TOT_HOLDER;

        private String A_TOT_HOLDER;

        private String STK_PRICE;

        private String STK_LT_TOTAL;

        private String AVG_NUM_CHNG;

        private String AVG_HOLDER;

        private String A_AVG_PCT;

        private String ENDDATE;

        private String AVG_PCT_CHNG;

        private String STK_TOTAL;

        public String getENDDATE() {
            return ENDDATE == null ? "--" : ENDDATE;
        }

        public String getTOT_HOLDER() {
            return TOT_HOLDER == null ? "" : TOT_HOLDER;
        }

        public String getAVG_PCT_CHNG() {
            return AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
        }

        public String getA_TOT_HOLDER() {
            return A_TOT_HOLDER == null ? "" : A_TOT_HOLDER;
        }

        public String getA_AVG_PCT() {
            return A_AVG_PCT == null ? "" : A_AVG_PCT;
        }

        public String getAVG_NUM() {
            return AVG_NUM == null ? "" : AVG_NUM;
        }

        public String getAVG_NUM_CHNG() {
            return AVG_NUM_CHNG == null ? "" : AVG_NUM_CHNG;
        }

        public String getSTK_PRICE() {
            return STK_PRICE == null ? "" : STK_PRICE;
        }

        public String getAVG_HOLDER() {
            return AVG_HOLDER == null ? "" : AVG_HOLDER;
        }

        public String getSTK_TOTAL() {
            return STK_TOTAL == null ? "" : STK_TOTAL;
        }

        public String getSTK_LT_TOTAL() {
            return STK_LT_TOTAL == null ? "" : STK_LT_TOTAL;
        }
    }

    /**
     * Of its eight Strings, ENDDATE and CHNG_REAS_NAME fall back to "--" and the other six fall
     * back to "".
     */
    public static class SData extends BaseModel {
        private String ENDDATE;

        private String TOT_LTDFL_RADIO;

        private String FL_SHR;

        private String FL_SHR_RADIO;

        private String TOTAL;

        private String CHNG_REAS_NAME;

        private String TOT_LTDFL;

        private String TOTAL_RADIO;

        public String getENDDATE() {
            return ENDDATE == null ? "--" : ENDDATE;
        }

        public String getCHNG_REAS_NAME() {
            return CHNG_REAS_NAME == null ? "--" : CHNG_REAS_NAME;
        }

        public String getTOTAL() {
            return TOTAL == null ? "" : TOTAL;
        }

        public String getTOTAL_RADIO() {
            return TOTAL_RADIO == null ? "" : TOTAL_RADIO;
        }

        public String getTOT_LTDFL() {
            return TOT_LTDFL == null ? "" : TOT_LTDFL;
        }

        public String getTOT_LTDFL_RADIO() {
            return TOT_LTDFL_RADIO == null ? "" : TOT_LTDFL_RADIO;
        }

        public String getFL_SHR() {
            return FL_SHR == null ? "" : FL_SHR;
        }

        public String getFL_SHR_RADIO() {
            return FL_SHR_RADIO == null ? "" : FL_SHR_RADIO;
        }
    }

    /**
     * Payload root. None of its lists has a setter, and every getter returns null for a list that
     * was never filled.
     */
    public static class StockHolderInfo extends BaseModel {
        private List<SData> sdata;

        private List<BData> bdata;

        private List<ItData> ltdata;

        private List<ItData> data;

        private List<ChartData> chart_data;

        public List<SData> getSdata() {
            return sdata;
        }

        public List<BData> getBdata() {
            return bdata;
        }

        /**
         * Backed by the ltdata field. ltdata and data share the ItData type but are separate
         * lists, so reading one never yields the other.
         */
        public List<ItData> getItdata() {
            return ltdata;
        }

        public List<ItData> getData() {
            return data;
        }

        public List<ChartData> getChart_data() {
            return chart_data;
        }
    }

}
