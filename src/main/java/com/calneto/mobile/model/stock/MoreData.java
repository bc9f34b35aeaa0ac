/*
 * Gives ApiModel the nested Data class as its type argument, so Data is the payload type this
 * response model carries. Data holds one security's values as strings plus a list of BankuaiBean
 * entries. Each setter stores its argument and each getter returns it, with no computation or
 * validation. Every string getter in Data except getSNAME turns null into "", and the list getter
 * getStkbk returns null until set. BankuaiBean and MinChartBean are nested holders that parallel
 * the types of the same names in MinChartData but are separate classes.
 */
package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

/**
 * MoreData declares no fields or methods of its own; everything it carries comes from ApiModel,
 * with the nested Data class as the type argument.
 */
public class MoreData extends ApiModel<MoreData.Data> {

    /**
     * Unlike MinChartData, where most quote getters return raw values, Data's getNPRI, getSCOD and
     * the others return "" for null. Code that moves between the two types must not assume the
     * same null behaviour.
     */
    public static class Data extends BaseModel {


        /**
         * All fields start as null; apart from the two exceptions, the getters hide this by
         * returning "".
         */
        private String SCOD;
        /**
         * SNAME is the one string field whose getter returns it raw, so on a fresh object
         * getSNAME() is null while getSCOD() is "". The name also differs from MinChartData's
         * SNAM, so copying between the two types needs an explicit mapping.
         */
        private String SNAME;
        private String NPRI;
        private String ZD;
        private String ZDF;
        private String SSCJSL;
        private String OPRI;
        private String PPRI;
        private String HSL;
        private String HPRI;
        private String LPRI;
        private String DSYL;
        private String SYL;
        private String ZF;
        private String AVPRI;
        private String ZSZ;
        private String LTSZ;
        private String RNUM;
        private String FNUM;
        private String FLNUM;
        /**
         * TP is upper case here, with getTP and setTP, while MinChartData uses tp with getTp. This
         * getter also guards against null, whereas that one does not.
         */
        private String TP;
        private String ZDF5DAY;
        private String ZDF8DAY;
        private String EPSP;
        private String BPS;
        private String SJL;
        private String WP;
        private String NP;
        private String LB;
        private String LTGB;
        private String lastDate;

        private String HY;      //行业
        private String HYCODE;  //行业代码
        private String HYCART;  //行业涨跌幅
        private String ZS;
        private String TVAL;

        private String MART;

        private String STKTYPE; //股票类型

        private String lzgname;
        private String lzgcode;
        private String tpdate;

        private String ATT;
        private String DEF;

        private String WB;//委比
        private String SXL;
        private String ZGB;//总股本
        private String JZSYL;
        private String SY3;
        /**
         * Holds MoreData.BankuaiBean, the nested class below, not MinChartData.BankuaiBean,
         * because the simple name resolves first to the member class of the enclosing MoreData.
         */
        private ArrayList<BankuaiBean> stkbk;

        /**
         * A fresh Data gives getMART().isEmpty() == true, and after setMART(null) the result is
         * still "", so "" cannot distinguish unset from explicitly cleared.
         */
        public String getMART() {
            return MART==null?"":MART;
        }

        public void setMART(String MART) {
            this.MART = MART;
        }

        public String getSCOD() {
            return SCOD==null?"":SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        /**
         * Has no null guard, so a missing name reaches the caller as null, and string calls on the
         * result need a check first.
         */
        public String getSNAME() {
            return SNAME;
        }

        public void setSNAME(String SNAME) {
            this.SNAME = SNAME;
        }

        /**
         * The "" default prevents NullPointerException but not parse errors:
         * Double.parseDouble(getNPRI()) on an unset value throws NumberFormatException, because
         * the input is "".
         */
        public String getNPRI() {
            return NPRI==null?"":NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getZD() {
            return ZD==null?"":ZD;
        }

        public void setZD(String ZD) {
            this.ZD = ZD;
        }

        public String getZDF() {
            return ZDF==null?"":ZDF;
        }

        public void setZDF(String ZDF) {
            this.ZDF = ZDF;
        }

        public String getSSCJSL() {
            return SSCJSL==null?"":SSCJSL;
        }

        public void setSSCJSL(String SSCJSL) {
            this.SSCJSL = SSCJSL;
        }

        public String getOPRI() {
            return OPRI==null?"":OPRI;
        }

        public void setOPRI(String OPRI) {
            this.OPRI = OPRI;
        }

        public String getPPRI() {
            return PPRI==null?"":PPRI;
        }

        public void setPPRI(String PPRI) {
            this.PPRI = PPRI;
        }

        public String getHSL() {
            return HSL==null?"":HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getHPRI() {
            return HPRI==null?"":HPRI;
        }

        public void setHPRI(String HPRI) {
            this.HPRI = HPRI;
        }

        public String getLPRI() {
            return LPRI==null?"":LPRI;
        }

        public void setLPRI(String LPRI) {
            this.LPRI = LPRI;
        }

        public String getDSYL() {
            return DSYL==null?"":DSYL;
        }

        public void setDSYL(String DSYL) {
            this.DSYL = DSYL;
        }

        public String getSYL() {
            return SYL==null?"":SYL;
        }

        public void setSYL(String SYL) {
            this.SYL = SYL;
        }

        public String getZF() {
            return ZF==null?"":ZF;
        }

        public void setZF(String ZF) {
            this.ZF = ZF;
        }

        public String getAVPRI() {
            return AVPRI==null?"":AVPRI;
        }

        public void setAVPRI(String AVPRI) {
            this.AVPRI = AVPRI;
        }

        public String getZSZ() {
            return ZSZ==null?"":ZSZ;
        }

        public void setZSZ(String ZSZ) {
            this.ZSZ = ZSZ;
        }

        public String getLTSZ() {
            return LTSZ==null?"":LTSZ;
        }

        public void setLTSZ(String LTSZ) {
            this.LTSZ = LTSZ;
        }

        public String getRNUM() {
            return RNUM==null?"":RNUM;
        }

        public void setRNUM(String RNUM) {
            this.RNUM = RNUM;
        }

        public String getFNUM() {
            return FNUM==null?"":FNUM;
        }

        public void setFNUM(String FNUM) {
            this.FNUM = FNUM;
        }

        public String getFLNUM() {
            return FLNUM==null?"":FLNUM;
        }

        public void setFLNUM(String FLNUM) {
            this.FLNUM = FLNUM;
        }

        public String getTP() {
            return TP==null?"":TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public String getZDF5DAY() {
            return ZDF5DAY==null?"":ZDF5DAY;
        }

        public void setZDF5DAY(String ZDF5DAY) {
            this.ZDF5DAY = ZDF5DAY;
        }

        public String getZDF8DAY() {
            return ZDF8DAY==null?"":ZDF8DAY;
        }

        public void setZDF8DAY(String ZDF8DAY) {
            this.ZDF8DAY = ZDF8DAY;
        }

        public String getEPSP() {
            return EPSP==null?"":EPSP;
        }

        public void setEPSP(String EPSP) {
            this.EPSP = EPSP;
        }

        public String getBPS() {
            return BPS==null?"":BPS;
        }

        public void setBPS(String BPS) {
            this.BPS = BPS;
        }

        public String getSJL() {
            return SJL==null?"":SJL;
        }

        public void setSJL(String SJL) {
            this.SJL = SJL;
        }

        public String getWP() {
            return WP==null?"":WP;
        }

        public void setWP(String WP) {
            this.WP = WP;
        }

        public String getNP() {
            return NP==null?"":NP;
        }

        public void setNP(String NP) {
            this.NP = NP;
        }

        public String getLB() {
            return LB==null?"":LB;
        }

        public void setLB(String LB) {
            this.LB = LB;
        }

        public String getLTGB() {
            return LTGB==null?"":LTGB;
        }

        public void setLTGB(String LTGB) {
            this.LTGB = LTGB;
        }

        public String getLastDate() {
            return lastDate==null?"":lastDate;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }

        public String getHY() {
            return HY==null?"":HY;
        }

        public void setHY(String HY) {
            this.HY = HY;
        }

        public String getHYCODE() {
            return HYCODE==null?"":HYCODE;
        }

        public void setHYCODE(String HYCODE) {
            this.HYCODE = HYCODE;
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

        public String getSTKTYPE() {
            return STKTYPE==null?"":STKTYPE;
        }

        public void setSTKTYPE(String STKTYPE) {
            this.STKTYPE = STKTYPE;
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

        public String getTpdate() {
            return tpdate==null?"":tpdate;
        }

        public void setTpdate(String tpdate) {
            this.tpdate = tpdate;
        }

        public String getWB() {
            return WB==null?"":WB;
        }

        public void setWB(String WB) {
            this.WB = WB;
        }

        public String getSXL() {
            return SXL==null?"":SXL;
        }

        public void setSXL(String SXL) {
            this.SXL = SXL;
        }

        public String getZGB() {
            return ZGB==null?"":ZGB;
        }

        public void setZGB(String ZGB) {
            this.ZGB = ZGB;
        }

        public String getJZSYL() {
            return JZSYL==null?"":JZSYL;
        }

        public void setJZSYL(String JZSYL) {
            this.JZSYL = JZSYL;
        }

        public String getSY3() {
            return SY3==null?"":SY3;
        }

        public void setSY3(String SY3) {
            this.SY3 = SY3;
        }

        public String getZS() {
            return ZS==null?"":ZS;
        }

        public void setZS(String ZS) {
            this.ZS = ZS;
        }

        public String getTVAL() {
            return TVAL==null?"":TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
        }

        /**
         * Returns the stored list reference, or null if never set; there is no empty-list default
         * like the "" used for strings, so callers must check before iterating.
         */
        public ArrayList<BankuaiBean> getStkbk() {
            return stkbk;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list appear
         * through getStkbk.
         */
        public void setStkbk(ArrayList<BankuaiBean> stkbk) {
            this.stkbk = stkbk;
        }
    }

    /**
     * Carries the same five values as MinChartData.BankuaiBean plus bkzqdm. Only getBkzqdm guards
     * against null; the other five getters return null when unset.
     */
    public static class BankuaiBean {
        private String bkzqdm;
        private String bkname;
        private String bkcrat;
        private String lzgname;
        private String lzgcode;
        private String lzgcrat;

        /**
         * new BankuaiBean().getBkzqdm() gives "", whereas getBkname() on the same object gives
         * null.
         */
        public String getBkzqdm() {
            return bkzqdm==null?"":bkzqdm;
        }

        public void setBkzqdm(String bkzqdm) {
            this.bkzqdm = bkzqdm;
        }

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
     * Has the same fields and getter behaviour as MinChartData.MinChartBean but is a separate
     * class. An ArrayList<MoreData.MinChartBean> cannot be passed to MinChartData.setData, which
     * expects its own nested type.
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
         * The only getter in this row type that maps null to "".
         */
        public String getDate() {
            return date==null?"":date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * This and the remaining row getters return their fields as stored, which is null until
         * set.
         */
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
}
