/*
 * Holds one security's values as strings, together with several lists: chart rows (MinChartBean),
 * stkbk entries (BankuaiBean), rows of TrasnDetails.TrasnDetailBean and StockNewData.PanKouBean,
 * and the string lists dateZ and timeZ. Nothing is computed here. Each setter stores its argument
 * and each getter returns it, so the object is filled by setter calls in any order and then read.
 * A dozen string getters turn a null field into "", but the other string getters and every list
 * getter return null until set, so callers must check those. List setters keep the caller's
 * reference rather than copying, so later edits to that list show through the getters.
 */
package com.calneto.mobile.model.stock;

import java.util.ArrayList;

public class MinChartData extends BaseStockData
{
    /**
     * Every field starts as null, the Java default for object references, and nothing in this
     * class assigns another default, so a value that is never set stays null.
     */
    private String DSYL;
    private String SCOD;
    private String SNAM;
    private String MART;
    private String PPRI;
    private String OPRI;
    private String HPRI;
    private String LPRI;
    private String NPRI;
    private String ZD;
    private String ZDF;
    private String SSCJSL;
    private String HSL;
    private String SYL;
    private String ZF;
    private String AVPRI;
    private String ZSZ;
    private String LTSZ;
    private String RNUM;
    private String FNUM;
    private String FLNUM;
    private String ZDF5DAY;
    private String ZDF8DAY;
    private String EPSP;
    private String BPS;
    private String SJL;
    private String WP;
    private String NP;
    private String LB;
    private String LTGB;
    private String lastTimePoint;
    private String statusType;
    private String lastDate;


    private String HY;      //行业
    private String HYCODE;  //行业代码
    private String HYCART;  //行业涨跌幅

    private String financing;//融资情况

    private String hongkong;//港股通

    private String STKTYPE; //股票类型

    /**
     * getTp returns tp without a null guard, unlike the neighbouring tpdate, lzgname and lzgcode,
     * so getTp() can be null while getTpdate() on the same object is "".
     */
    private String tp;
    private String tpdate;
    private String lzgname;
    private String lzgcode;

    private String DEF;
    private String ATT;

    /**
     * Returns "" instead of null when unset, so callers can display or compare it without a check;
     * setHongkong(null) followed by getHongkong() also gives "", so "" cannot tell unset apart
     * from explicitly cleared.
     */
    public String getHongkong() {
        return hongkong==null?"":hongkong;
    }

    public void setHongkong(String hongkong) {
        this.hongkong = hongkong;
    }

    public String getFinancing() {
        return financing==null?"":financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public String getHYCODE() {
        return HYCODE==null?"":HYCODE;
    }

    public void setHYCODE(String HYCODE) {
        this.HYCODE = HYCODE;
    }

    public String getTpdate() {
        return tpdate==null?"":tpdate;
    }

    public void setTpdate(String tpdate) {
        this.tpdate = tpdate;
    }

    public String getLzgname() {
        return lzgname==null?"":lzgname;
    }

    public void setLzgname(String lzgname) {
        this.lzgname = lzgname;
    }

    public String getLzgcode() {
        return lzgcode==null?"":lzgcode;
    }

    public void setLzgcode(String lzgcode) {
        this.lzgcode = lzgcode;
    }

    public String getSTKTYPE() {
        return STKTYPE==null?"":STKTYPE;
    }

    public void setSTKTYPE(String STKTYPE) {
        this.STKTYPE = STKTYPE;
    }

    public String getHY() {
        return HY==null?"":HY;
    }

    public void setHY(String HY) {
        this.HY = HY;
    }

    public String getHYCART() {
        return HYCART==null?"":HYCART;
    }

    public void setHYCART(String HYCART) {
        this.HYCART = HYCART;
    }

    public String getATT() {
        return ATT==null?"":ATT;
    }

    public void setATT(String ATT) {
        this.ATT = ATT;
    }

    public String getDEF() {
        return DEF==null?"":DEF;
    }

    public void setDEF(String DEF) {
        this.DEF = DEF;
    }

    public String getLastDate() {
        return lastDate==null?"":lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * A nested holder for one stkbk entry; none of its getters replace null with "", so any of its
     * five values may come back null. It is a different type from MoreData.BankuaiBean, which adds
     * bkzqdm, so a list of one cannot be passed where the other is expected.
     */
    public static class BankuaiBean {

        private String bkname;
        private String bkcrat;
        private String lzgname;
        private String lzgcode;
        private String lzgcrat;

        public String getBkname() {
            return bkname;
        }

        public void setBkname(String bkname) {
            this.bkname = bkname;
        }

        public String getBkcrat() {
            return bkcrat;
        }

        public void setBkcrat(String bkcrat) {
            this.bkcrat = bkcrat;
        }

        public String getLzgname() {
            return lzgname;
        }

        public void setLzgname(String lzgname) {
            this.lzgname = lzgname;
        }

        public String getLzgcode() {
            return lzgcode;
        }

        public void setLzgcode(String lzgcode) {
            this.lzgcode = lzgcode;
        }

        public String getLzgcrat() {
            return lzgcrat;
        }

        public void setLzgcrat(String lzgcrat) {
            this.lzgcrat = lzgcrat;
        }
    }

    /**
     * Returns the stored list itself, not a copy, or null if setStkbk was never called; adding to
     * the returned list changes this object's contents.
     */
    public ArrayList<BankuaiBean> getStkbk() {
        return stkbk;
    }

    /**
     * Keeps the reference passed in; passing null clears the field, and later edits to the
     * caller's list appear through getStkbk.
     */
    public void setStkbk(ArrayList<BankuaiBean> stkbk) {
        this.stkbk = stkbk;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    /**
     * These list fields are declared after some of their accessors, which Java allows; all start
     * as null rather than as empty lists, so looping over a getter's result before its setter ran
     * throws NullPointerException.
     */
    private ArrayList<BankuaiBean> stkbk;
    private ArrayList<String> dateZ;
    private ArrayList<MinChartBean> data;
    /**
     * The element types of deals, buy5 and sell5 are nested in TrasnDetails and StockNewData, so
     * changing those classes changes what these lists can hold.
     */
    private ArrayList<TrasnDetails.TrasnDetailBean> deals;
    private ArrayList<StockNewData.PanKouBean> buy5;
    private ArrayList<StockNewData.PanKouBean> sell5;
    private ArrayList<String> timeZ;

    public ArrayList<String> getDateZ() {
        return dateZ;
    }

    public String getDSYL() {
        return DSYL;
    }

    public void setDSYL(String dsyl) {
        this.DSYL = dsyl;
    }

    public void setDateZ(ArrayList<String> dateZ) {
        this.dateZ = dateZ;
    }

    /**
     * One row of the data list. Every value is a string, so numeric use needs parsing by the
     * caller, and only getDate maps null to "". It matches MoreData.MinChartBean field for field
     * but is a separate type, so rows cannot move between the two without copying each value.
     */
    public static class MinChartBean {
        private String MTVAL;
        private String HSL;        // 换手率
        private String TVOL;    // 成交量
        private String NPRI;// 最新价
        private String AVPRI;    // 均价
        private String MTVOL;
        private String TVAL;// 成交额
        private String CVAL;
        private String CRAT;// 涨跌幅
        private String date;    //交易日期

        /**
         * Returns "" when date was never set or was set to null; this is the only getter in the
         * row type with that guard.
         */
        public String getDate() {
            return date==null?"":date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMTVAL() {
            return MTVAL;
        }

        public void setMTVAL(String MTVAL) {
            this.MTVAL = MTVAL;
        }

        public String getHSL() {
            return HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getTVOL() {
            return TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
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

        public String getMTVOL() {
            return MTVOL;
        }

        public void setMTVOL(String MTVOL) {
            this.MTVOL = MTVOL;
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
    }

    /**
     * From here on, the quote getters return fields as stored, so getSCOD, getNPRI and the rest
     * yield null when unset, unlike getHY or getLastDate above. For example,
     * Double.parseDouble(getNPRI()) on a fresh object throws NullPointerException.
     */
    public String getSCOD() {
        return SCOD;
    }

    public void setSCOD(String scod) {
        this.SCOD = scod;
    }

    public String getSNAM() {
        return SNAM;
    }

    public void setSNAM(String snam) {
        this.SNAM = snam;
    }


    public String getPPRI() {
        return PPRI;
    }

    public void setPPRI(String ppri) {
        this.PPRI = ppri;
    }

    public String getOPRI() {
        return OPRI;
    }

    public void setOPRI(String opri) {
        this.OPRI = opri;
    }

    public String getHPRI() {
        return HPRI;
    }

    public void setHPRI(String hpri) {
        this.HPRI = hpri;
    }

    public String getLPRI() {
        return LPRI;
    }

    public void setLPRI(String lpri) {
        this.LPRI = lpri;
    }

    public String getMART() {
        return MART;
    }

    public void setMART(String mart) {
        this.MART = mart;
    }

    /**
     * Returns the live row list in whatever order the list passed to setData had; nothing here
     * sorts, checks or copies it.
     */
    public ArrayList<MinChartBean> getData() {
        return data;
    }

    public void setData(ArrayList<MinChartBean> data) {
        this.data = data;
    }

    public ArrayList<TrasnDetails.TrasnDetailBean> getDeals() {
        return deals;
    }

    public void setDeals(ArrayList<TrasnDetails.TrasnDetailBean> deals) {
        this.deals = deals;
    }

    public ArrayList<StockNewData.PanKouBean> getBuy5() {
        return buy5;
    }

    public void setBuy5(ArrayList<StockNewData.PanKouBean> buy5) {
        this.buy5 = buy5;
    }

    public ArrayList<StockNewData.PanKouBean> getSell5() {
        return sell5;
    }

    public void setSell5(ArrayList<StockNewData.PanKouBean> sell5) {
        this.sell5 = sell5;
    }

    public ArrayList<String> getTimeZ() {
        return timeZ;
    }

    public void setTimeZ(ArrayList<String> timeZ) {
        this.timeZ = timeZ;
    }

    /**
     * lastTimePoint and statusType have no null guard either, so both read as null until set.
     */
    public String getLastTimePoint() {
        return lastTimePoint;
    }

    public void setLastTimePoint(String lastTimePoint) {
        this.lastTimePoint = lastTimePoint;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getNPRI() {
        return NPRI;
    }

    public void setNPRI(String npri) {
        this.NPRI = npri;
    }

    public String getZD() {
        return ZD;
    }

    public void setZD(String zd) {
        this.ZD = zd;
    }

    public String getZDF() {
        return ZDF;
    }

    public void setZDF(String zdf) {
        this.ZDF = zdf;
    }

    public String getSSCJSL() {
        return SSCJSL;
    }

    public void setSSCJSL(String sscjsl) {
        this.SSCJSL = sscjsl;
    }

    public String getHSL() {
        return HSL;
    }

    public void setHSL(String hsl) {
        this.HSL = hsl;
    }

    public String getSYL() {
        return SYL;
    }

    public void setSYL(String syl) {
        this.SYL = syl;
    }

    public String getZF() {
        return ZF;
    }

    public void setZF(String zf) {
        this.ZF = zf;
    }

    public String getAVPRI() {
        return AVPRI;
    }

    public void setAVPRI(String avpri) {
        this.AVPRI = avpri;
    }

    public String getZSZ() {
        return ZSZ;
    }

    public void setZSZ(String zsz) {
        this.ZSZ = zsz;
    }

    public String getLTSZ() {
        return LTSZ;
    }

    public void setLTSZ(String ltsz) {
        this.LTSZ = ltsz;
    }

    public String getRNUM() {
        return RNUM;
    }

    public void setRNUM(String rnum) {
        this.RNUM = rnum;
    }

    public String getFNUM() {
        return FNUM;
    }

    public void setFNUM(String fnum) {
        this.FNUM = fnum;
    }

    public String getFLNUM() {
        return FLNUM;
    }

    public void setFLNUM(String flnum) {
        this.FLNUM = flnum;
    }

    public String getZDF5DAY() {
        return ZDF5DAY;
    }

    public void setZDF5DAY(String zdf5day) {
        this.ZDF5DAY = zdf5day;
    }

    public String getZDF8DAY() {
        return ZDF8DAY;
    }

    public void setZDF8DAY(String zdf8day) {
        this.ZDF8DAY = zdf8day;
    }

    public String getEPSP() {
        return EPSP;
    }

    public void setEPSP(String epsp) {
        this.EPSP = epsp;
    }

    public String getBPS() {
        return BPS;
    }

    public void setBPS(String bps) {
        this.BPS = bps;
    }

    public String getSJL() {
        return SJL;
    }

    public void setSJL(String sjl) {
        this.SJL = sjl;
    }

    public String getWP() {
        return WP;
    }

    public void setWP(String wp) {
        this.WP = wp;
    }

    public String getNP() {
        return NP;
    }

    public void setNP(String np) {
        this.NP = np;
    }

    public String getLB() {
        return LB;
    }

    public void setLB(String lb) {
        this.LB = lb;
    }

    public String getLTGB() {
        return LTGB;
    }

    public void setLTGB(String ltgb) {
        this.LTGB = ltgb;
    }
}
