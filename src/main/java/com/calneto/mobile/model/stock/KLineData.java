/*
 * Holds one security's chart data as plain mutable objects: KLineData wraps a single Kline, which
 * carries four identifying strings, a timeZ list of strings and a datas list of KlineBean rows.
 * Each KlineBean stores every numeric or date-like value as an unparsed String, so any arithmetic,
 * formatting or comparison happens in the code that reads them. No method computes or validates
 * anything, and nothing here requires calls in a particular order. State moves only through
 * setters and getters. The KlineBean rows also carry boolean show flags, which start true on every
 * new instance and change only through their setters.
 */
package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

/**
 * The only state of its own is the data reference, which is null until setData is called, so
 * readers must check for null before going into Kline.
 */
public class KLineData extends BaseStockData {

    private Kline data;

    /**
     * Returns the stored Kline reference itself, so changes made through it are seen by every
     * other holder of this KLineData.
     */
    public Kline getData() {
        return data;
    }

    /**
     * Replaces the whole Kline at once; passing null clears it, and nothing from the previous
     * Kline is merged or kept.
     */
    public void setData(Kline data) {
        this.data = data;
    }

    /**
     * All six fields start null and are set only by their setters, so an unset list reads as null
     * rather than empty.
     */
    public static class Kline extends BaseModel {

        /**
         * SCOD : 股票代码
         * INNERCODE : 交易编码
         * SNAM : 股票名称
         * MART : 市场分类
         */
        private String SCOD;
        private String INNERCODE;
        private String SNAM;
        private String MART;
        /**
         * Kept apart from datas: nothing in this class ties its length or order to datas, so any
         * pairing by index is left to the caller.
         */
        private ArrayList<String> timeZ;
        /**
         * Rows stay in the order of the list that was set; this class neither sorts nor removes
         * duplicates.
         */
        private ArrayList<KlineBean> datas;


        /**
         * Hands back the list instance itself, not a copy, so adding to or clearing the result
         * changes this Kline.
         */
        public ArrayList<String> getTimeZ() {
            return timeZ;
        }

        /**
         * Stores the given list by reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setTimeZ(ArrayList<String> timeZ) {
            this.timeZ = timeZ;
        }

        /**
         * Returns null when SCOD was never set; the Kline getters give no empty-string default,
         * unlike getISTP and getLASTDATE in KlineBean.
         */
        public String getSCOD() {
            return SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        public String getINNERCODE() {
            return INNERCODE;
        }

        public void setINNERCODE(String INNERCODE) {
            this.INNERCODE = INNERCODE;
        }

        public String getSNAM() {
            return SNAM;
        }

        public void setSNAM(String SNAM) {
            this.SNAM = SNAM;
        }

        public String getMART() {
            return MART;
        }

        public void setMART(String MART) {
            this.MART = MART;
        }

        /**
         * Returns the live row list, or null if setDatas was never called or was given null; an
         * empty list and null are two different states a reader has to handle.
         */
        public ArrayList<KlineBean> getDatas() {
            return datas;
        }

        /**
         * Keeps the caller's list by reference; to give this Kline rows of its own, pass a fresh
         * list.
         */
        public void setDatas(ArrayList<KlineBean> datas) {
            this.datas = datas;
        }

        /**
         * Each value field is a String, so a value stored as "10.5" must be parsed by the reader,
         * and a null field means the value was never set. The eight show flags are the only
         * non-String state, and all of them start true.
         */
        public static class KlineBean extends BaseModel {

            /**
             * None of the value fields has a default, and each one reads null until its setter
             * runs.
             */
            private String AVTVOL10; //10均量
            private String AVTVOL20; //20均量
            private String PPRI; //昨收
            private String OPRI; //开盘
            private String HPRI; //最高
            private String LPRI; //最低
            private String NPRI; //收盘
            private String TVOL; //量
            private String TVAL; //额
            private String ZF; //涨幅
            private String AVTVAL5; //5均额
            private String AVTVAL10; //10均额
            private String AVTVAL20; //20均额
            private String AVTVOL5; //5均量
            private String CVAL; //流通市值

            private String SYL;//总市值/净利润
            private String DSYL; //市盈率(动)
            private String HSL; //换手率
            private String LTSZ; //流通市值(转)
            private String ZSZ; //总市值(元)

            private String AVPRI;
            private String CRAT;


            /**
             * From here to DATE, values are held the same way, as raw Strings, including the
             * date-like ones, so no date format is checked or converted in this class.
             */
            private String ENDDATE;
            private String TCLOSE_HIGH;
            private String TCLOSE_LOW;
            private String LOG_YLD;
            private String AVG_EXCHR;
            private String THIGH_DATE;
            private String TLOW_DATE;
            private String TCLOSE_HIGH_DATE;
            private String TCLOSE_LOW_DATE;
            private String FIRST_TRADE_DATE;
            private String LAST_TRADE_DATE;
            private String VOLAT_100_WEEK;
            private String BETA_100_WEEK;
            private String YLD_100_WEEK;
            private String FAC_LCLOSE;
            private String FAC_TOPEN;
            private String FAC_THIGH;
            private String FAC_THIGH_DATE;
            private String FAC_TLOW_DATE;
            private String FAC_TLOW;
            private String FAC_TCLOSE;
            private String FAC_TCLOSE_HIGH;
            private String FAC_TCLOSE_LOW;
            private String FAC_TCLOSE_HIGH_DATE;
            private String FAC_TCLOSE_LOW_DATE;
            private String TDNUM;
            private String VOLAT_24_MON;
            private String VOLAT_60_MON;
            private String BETA_24_MON;
            private String BETA_60_MON;
            private String YLD_24_MON;
            private String YLD_60_MON;
            /**
             * Unlike its uppercase neighbours, this field name starts in lowercase, and its
             * accessors getTradingDays and setTradingDays follow that spelling.
             */
            private String tradingDays;
            private String DATE;

            /**
             * These five values are stored apart from the matching showMa flags below: setting a
             * flag leaves the value as it was, and setting a value leaves the flag as it was.
             */
            private String MA5;
            private String MA10;
            private String MA20;
            private String MA30;
            private String MA60;

            private String ISTP;//	股票类型
            private String LASTDATE;//	分时截止日期

            /**
             * Turns a null ISTP into an empty string, so callers can call String methods on the
             * result without a null check; an unset field and a stored "" therefore read the same.
             */
            public String getISTP() {
                return ISTP==null?"":ISTP;
            }

            /**
             * Stores null as given, because the empty-string substitution happens only on read, so
             * the field itself can still be null.
             */
            public void setISTP(String ISTP) {
                this.ISTP = ISTP;
            }

            /**
             * Follows the same null-to-empty rule as getISTP: a never-set LASTDATE reads as "",
             * which callers cannot tell apart from a stored empty string.
             */
            public String getLASTDATE() {
                return LASTDATE==null?"":LASTDATE;
            }

            public void setLASTDATE(String LASTDATE) {
                this.LASTDATE = LASTDATE;
            }

            /**
             * Each showMa flag starts true, so a freshly built row reports every one of them as on
             * until a setter turns it off.
             */
            private boolean showMa5=true;
            private boolean showMa10=true;
            private boolean showMa20=true;
            private boolean showMa30=true;
            private boolean showMa60=true;

            /**
             * The three showM flags also default to true, and no value field in this class is
             * linked to them.
             */
            private boolean showM05=true;//显示指标
            private boolean showM10=true;
            private boolean showM20=true;

            /**
             * Reads the flag as stored, with no derived logic, so false here comes only from an
             * earlier setShowM05(false).
             */
            public boolean isShowM05() {
                return showM05;
            }

            public void setShowM05(boolean showM05) {
                this.showM05 = showM05;
            }

            public boolean isShowM10() {
                return showM10;
            }

            public void setShowM10(boolean showM10) {
                this.showM10 = showM10;
            }

            public boolean isShowM20() {
                return showM20;
            }

            public void setShowM20(boolean showM20) {
                this.showM20 = showM20;
            }

            /**
             * Flags belong to one row: turning one off on a single KlineBean leaves every other
             * row in datas unchanged, so switching it off everywhere means setting it on each row.
             */
            public boolean isShowMa5() {
                return showMa5;
            }

            public void setShowMa5(boolean showMa5) {
                this.showMa5 = showMa5;
            }

            public boolean isShowMa10() {
                return showMa10;
            }

            public void setShowMa10(boolean showMa10) {
                this.showMa10 = showMa10;
            }

            public boolean isShowMa20() {
                return showMa20;
            }

            public void setShowMa20(boolean showMa20) {
                this.showMa20 = showMa20;
            }

            public boolean isShowMa30() {
                return showMa30;
            }

            public void setShowMa30(boolean showMa30) {
                this.showMa30 = showMa30;
            }

            public boolean isShowMa60() {
                return showMa60;
            }

            public void setShowMa60(boolean showMa60) {
                this.showMa60 = showMa60;
            }

            /**
             * Returns the raw stored text or null; unlike getISTP, it applies no rounding and no
             * default.
             */
            public String getMA5() {
                return MA5;
            }

            public void setMA5(String MA5) {
                this.MA5 = MA5;
            }

            public String getMA10() {
                return MA10;
            }

            public void setMA10(String MA10) {
                this.MA10 = MA10;
            }

            public String getMA20() {
                return MA20;
            }

            public void setMA20(String MA20) {
                this.MA20 = MA20;
            }

            public String getMA30() {
                return MA30;
            }

            public void setMA30(String MA30) {
                this.MA30 = MA30;
            }

            public String getMA60() {
                return MA60;
            }

            public void setMA60(String MA60) {
                this.MA60 = MA60;
            }

            /**
             * From here to the end of the class the accessors only pass values through: each
             * getter returns exactly what its setter last stored, null included.
             */
            public String getPPRI() {
                return PPRI;
            }

            public void setPPRI(String PPRI) {
                this.PPRI = PPRI;
            }

            public String getOPRI() {
                return OPRI;
            }

            public void setOPRI(String OPRI) {
                this.OPRI = OPRI;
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

            public String getNPRI() {
                return NPRI;
            }

            public void setNPRI(String NPRI) {
                this.NPRI = NPRI;
            }

            public String getAVPRI() {
                return AVPRI;
            }

            public void setAVPRI(String AVPRI) {
                this.AVPRI = AVPRI;
            }

            /**
             * TVOL and TVAL are separate Strings, and nothing here checks that they agree with
             * each other or with the price fields.
             */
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

            /**
             * DATE is kept as given and never parsed, so rows whose dates use different formats
             * are not normalised or compared here.
             */
            public String getDATE() {
                return DATE;
            }

            public void setDATE(String DATE) {
                this.DATE = DATE;
            }

            /**
             * Returns the tradingDays text as stored, and null if it was never set.
             */
            public String getTradingDays() {
                return tradingDays;
            }

            public void setTradingDays(String tradingDays) {
                this.tradingDays = tradingDays;
            }

            /**
             * ZF is stored, not computed: this class does not derive it from NPRI and PPRI, so it
             * keeps whatever the setter was given, even after the prices change.
             */
            public String getZF() {
                return ZF;
            }

            public void setZF(String ZF) {
                this.ZF = ZF;
            }

            public String getSYL() {
                return SYL;
            }

            public void setSYL(String SYL) {
                this.SYL = SYL;
            }

            public String getDSYL() {
                return DSYL;
            }

            public void setDSYL(String DSYL) {
                this.DSYL = DSYL;
            }

            public String getHSL() {
                return HSL;
            }

            public void setHSL(String HSL) {
                this.HSL = HSL;
            }

            public String getLTSZ() {
                return LTSZ;
            }

            public void setLTSZ(String LTSZ) {
                this.LTSZ = LTSZ;
            }

            public String getZSZ() {
                return ZSZ;
            }

            public void setZSZ(String ZSZ) {
                this.ZSZ = ZSZ;
            }

            /**
             * The AVTVAL and AVTVOL values each have their own setter, so setting one period
             * neither fills nor updates the others.
             */
            public String getAVTVAL5() {
                return AVTVAL5;
            }

            public void setAVTVAL5(String AVTVAL5) {
                this.AVTVAL5 = AVTVAL5;
            }

            public String getAVTVAL10() {
                return AVTVAL10;
            }

            public void setAVTVAL10(String AVTVAL10) {
                this.AVTVAL10 = AVTVAL10;
            }

            public String getAVTVAL20() {
                return AVTVAL20;
            }

            public void setAVTVAL20(String AVTVAL20) {
                this.AVTVAL20 = AVTVAL20;
            }

            public String getAVTVOL5() {
                return AVTVOL5;
            }

            public void setAVTVOL5(String AVTVOL5) {
                this.AVTVOL5 = AVTVOL5;
            }

            public String getAVTVOL10() {
                return AVTVOL10;
            }

            public void setAVTVOL10(String AVTVOL10) {
                this.AVTVOL10 = AVTVOL10;
            }

            public String getAVTVOL20() {
                return AVTVOL20;
            }

            public void setAVTVOL20(String AVTVOL20) {
                this.AVTVOL20 = AVTVOL20;
            }

            /**
             * ENDDATE and the other date-named fields are plain text here, so sorting rows by them
             * needs parsing in the caller.
             */
            public String getENDDATE() {
                return ENDDATE;
            }

            public void setENDDATE(String ENDDATE) {
                this.ENDDATE = ENDDATE;
            }

            public String getTCLOSE_HIGH() {
                return TCLOSE_HIGH;
            }

            public void setTCLOSE_HIGH(String TCLOSE_HIGH) {
                this.TCLOSE_HIGH = TCLOSE_HIGH;
            }

            public String getTCLOSE_LOW() {
                return TCLOSE_LOW;
            }

            public void setTCLOSE_LOW(String TCLOSE_LOW) {
                this.TCLOSE_LOW = TCLOSE_LOW;
            }

            public String getLOG_YLD() {
                return LOG_YLD;
            }

            public void setLOG_YLD(String LOG_YLD) {
                this.LOG_YLD = LOG_YLD;
            }

            public String getAVG_EXCHR() {
                return AVG_EXCHR;
            }

            public void setAVG_EXCHR(String AVG_EXCHR) {
                this.AVG_EXCHR = AVG_EXCHR;
            }

            public String getTHIGH_DATE() {
                return THIGH_DATE;
            }

            public void setTHIGH_DATE(String THIGH_DATE) {
                this.THIGH_DATE = THIGH_DATE;
            }

            public String getTLOW_DATE() {
                return TLOW_DATE;
            }

            public void setTLOW_DATE(String TLOW_DATE) {
                this.TLOW_DATE = TLOW_DATE;
            }

            /**
             * Each high or low value and its date live in separate fields, and setting a value
             * does not update its date, so callers keep each pair in step themselves.
             */
            public String getTCLOSE_HIGH_DATE() {
                return TCLOSE_HIGH_DATE;
            }

            public void setTCLOSE_HIGH_DATE(String TCLOSE_HIGH_DATE) {
                this.TCLOSE_HIGH_DATE = TCLOSE_HIGH_DATE;
            }

            public String getTCLOSE_LOW_DATE() {
                return TCLOSE_LOW_DATE;
            }

            public void setTCLOSE_LOW_DATE(String TCLOSE_LOW_DATE) {
                this.TCLOSE_LOW_DATE = TCLOSE_LOW_DATE;
            }

            public String getFIRST_TRADE_DATE() {
                return FIRST_TRADE_DATE;
            }

            public void setFIRST_TRADE_DATE(String FIRST_TRADE_DATE) {
                this.FIRST_TRADE_DATE = FIRST_TRADE_DATE;
            }

            public String getLAST_TRADE_DATE() {
                return LAST_TRADE_DATE;
            }

            public void setLAST_TRADE_DATE(String LAST_TRADE_DATE) {
                this.LAST_TRADE_DATE = LAST_TRADE_DATE;
            }

            public String getVOLAT_100_WEEK() {
                return VOLAT_100_WEEK;
            }

            public void setVOLAT_100_WEEK(String VOLAT_100_WEEK) {
                this.VOLAT_100_WEEK = VOLAT_100_WEEK;
            }

            public String getBETA_100_WEEK() {
                return BETA_100_WEEK;
            }

            public void setBETA_100_WEEK(String BETA_100_WEEK) {
                this.BETA_100_WEEK = BETA_100_WEEK;
            }

            public String getYLD_100_WEEK() {
                return YLD_100_WEEK;
            }

            public void setYLD_100_WEEK(String YLD_100_WEEK) {
                this.YLD_100_WEEK = YLD_100_WEEK;
            }

            /**
             * The FAC_ fields have storage of their own apart from the unprefixed fields with
             * similar names, so changing one set never changes the other.
             */
            public String getFAC_LCLOSE() {
                return FAC_LCLOSE;
            }

            public void setFAC_LCLOSE(String FAC_LCLOSE) {
                this.FAC_LCLOSE = FAC_LCLOSE;
            }

            public String getFAC_TOPEN() {
                return FAC_TOPEN;
            }

            public void setFAC_TOPEN(String FAC_TOPEN) {
                this.FAC_TOPEN = FAC_TOPEN;
            }

            public String getFAC_THIGH() {
                return FAC_THIGH;
            }

            public void setFAC_THIGH(String FAC_THIGH) {
                this.FAC_THIGH = FAC_THIGH;
            }

            public String getFAC_THIGH_DATE() {
                return FAC_THIGH_DATE;
            }

            public void setFAC_THIGH_DATE(String FAC_THIGH_DATE) {
                this.FAC_THIGH_DATE = FAC_THIGH_DATE;
            }

            public String getFAC_TLOW_DATE() {
                return FAC_TLOW_DATE;
            }

            public void setFAC_TLOW_DATE(String FAC_TLOW_DATE) {
                this.FAC_TLOW_DATE = FAC_TLOW_DATE;
            }

            public String getFAC_TLOW() {
                return FAC_TLOW;
            }

            public void setFAC_TLOW(String FAC_TLOW) {
                this.FAC_TLOW = FAC_TLOW;
            }

            public String getFAC_TCLOSE() {
                return FAC_TCLOSE;
            }

            public void setFAC_TCLOSE(String FAC_TCLOSE) {
                this.FAC_TCLOSE = FAC_TCLOSE;
            }

            public String getFAC_TCLOSE_HIGH() {
                return FAC_TCLOSE_HIGH;
            }

            public void setFAC_TCLOSE_HIGH(String FAC_TCLOSE_HIGH) {
                this.FAC_TCLOSE_HIGH = FAC_TCLOSE_HIGH;
            }

            public String getFAC_TCLOSE_LOW() {
                return FAC_TCLOSE_LOW;
            }

            public void setFAC_TCLOSE_LOW(String FAC_TCLOSE_LOW) {
                this.FAC_TCLOSE_LOW = FAC_TCLOSE_LOW;
            }

            public String getFAC_TCLOSE_HIGH_DATE() {
                return FAC_TCLOSE_HIGH_DATE;
            }

            public void setFAC_TCLOSE_HIGH_DATE(String FAC_TCLOSE_HIGH_DATE) {
                this.FAC_TCLOSE_HIGH_DATE = FAC_TCLOSE_HIGH_DATE;
            }

            public String getFAC_TCLOSE_LOW_DATE() {
                return FAC_TCLOSE_LOW_DATE;
            }

            public void setFAC_TCLOSE_LOW_DATE(String FAC_TCLOSE_LOW_DATE) {
                this.FAC_TCLOSE_LOW_DATE = FAC_TCLOSE_LOW_DATE;
            }

            /**
             * TDNUM and tradingDays are two distinct fields, and this class does not copy one into
             * the other.
             */
            public String getTDNUM() {
                return TDNUM;
            }

            public void setTDNUM(String TDNUM) {
                this.TDNUM = TDNUM;
            }

            /**
             * Each 24 and 60 value has its own field, so a reader that needs both must fetch both;
             * the two share no value and neither falls back to the other.
             */
            public String getVOLAT_24_MON() {
                return VOLAT_24_MON;
            }

            public void setVOLAT_24_MON(String VOLAT_24_MON) {
                this.VOLAT_24_MON = VOLAT_24_MON;
            }

            public String getVOLAT_60_MON() {
                return VOLAT_60_MON;
            }

            public void setVOLAT_60_MON(String VOLAT_60_MON) {
                this.VOLAT_60_MON = VOLAT_60_MON;
            }

            public String getBETA_24_MON() {
                return BETA_24_MON;
            }

            public void setBETA_24_MON(String BETA_24_MON) {
                this.BETA_24_MON = BETA_24_MON;
            }

            public String getBETA_60_MON() {
                return BETA_60_MON;
            }

            public void setBETA_60_MON(String BETA_60_MON) {
                this.BETA_60_MON = BETA_60_MON;
            }

            public String getYLD_24_MON() {
                return YLD_24_MON;
            }

            public void setYLD_24_MON(String YLD_24_MON) {
                this.YLD_24_MON = YLD_24_MON;
            }

            public String getYLD_60_MON() {
                return YLD_60_MON;
            }

            /**
             * Like every other setter it accepts null, and the next getYLD_60_MON call then
             * returns null rather than an empty string.
             */
            public void setYLD_60_MON(String YLD_60_MON) {
                this.YLD_60_MON = YLD_60_MON;
            }
        }
    }
}
