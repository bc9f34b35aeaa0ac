/*
 * Models a board intraday chart response in one flat object: a list of BKMinChartBean points, two
 * string lists timeZ and dateZ, and board-level quote values such as npri, opri, ppri, hpri and
 * lpri. Everything is kept as String and no accessor replaces null, so a field absent from the
 * source reads back as null. BKMinChartBean instances are the per-point rows behind the data list.
 */
package com.calneto.mobile.model.stock;

import java.util.ArrayList;

/**
 * 板块分时图
 *
 */
public class BKMinChartData extends BaseStockData{
    /**
     * Point rows for the chart; returned by reference, so edits made through getData change this
     * model.
     */
    private ArrayList<BKMinChartBean> data;
    /**
     * timeZ and dateZ are independent lists; nothing here keeps their lengths equal to data or to
     * each other, so pairing by index depends on the source.
     */
    private ArrayList<String> timeZ;
    /**
     * lastTimePoint and statusType are opaque text here; no method in this class reads or compares
     * them.
     */
    private String lastTimePoint;
    private String statusType;
    private String ZD;
    /**
     * The accessor keeps the capitals, getZDF. Under the JavaBeans naming rule, two leading
     * capitals stay as written, so the property name is ZDF, not zDF.
     */
    private String ZDF;
    private String zsz;
    private String ltsz;
    private String rnum;
    private String fnum;
    private String flnum;
    private String scod;
    private String snam;
    /**
     * Board-level prices share names with the per-point fields in BKMinChartBean but are separate
     * values; npri here is not kept in step with the last point's npri.
     */
    private String npri;
    private String opri;
    private String ppri;
    private String hpri;
    private String lpri;
    private String dsyl;
    private String syl;
    private ArrayList<String> dateZ;


    public ArrayList<String> getDateZ() {
        return dateZ;
    }

    public void setDateZ(ArrayList<String> dateZ) {
        this.dateZ = dateZ;
    }

    public ArrayList<BKMinChartBean> getData() {
        return data;
    }

    public void setData(ArrayList<BKMinChartBean> data) {
        this.data = data;
    }

    public ArrayList<String> getTimeZ() {
        return timeZ;
    }

    public void setTimeZ(ArrayList<String> timeZ) {
        this.timeZ = timeZ;
    }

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

    public String getZD() {
        return ZD;
    }

    public void setZD(String ZD) {
        this.ZD = ZD;
    }

    public String getZDF() {
        return ZDF;
    }

    public void setZDF(String ZDF) {
        this.ZDF = ZDF;
    }

    public String getZsz() {
        return zsz;
    }

    public void setZsz(String zsz) {
        this.zsz = zsz;
    }

    public String getLtsz() {
        return ltsz;
    }

    public void setLtsz(String ltsz) {
        this.ltsz = ltsz;
    }

    public String getRnum() {
        return rnum;
    }

    public void setRnum(String rnum) {
        this.rnum = rnum;
    }

    public String getFnum() {
        return fnum;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

    public String getFlnum() {
        return flnum;
    }

    public void setFlnum(String flnum) {
        this.flnum = flnum;
    }

    public String getScod() {
        return scod;
    }

    public void setScod(String scod) {
        this.scod = scod;
    }

    public String getSnam() {
        return snam;
    }

    public void setSnam(String snam) {
        this.snam = snam;
    }

    public String getNpri() {
        return npri;
    }

    public void setNpri(String npri) {
        this.npri = npri;
    }

    public String getOpri() {
        return opri;
    }

    public void setOpri(String opri) {
        this.opri = opri;
    }

    public String getPpri() {
        return ppri;
    }

    public void setPpri(String ppri) {
        this.ppri = ppri;
    }

    public String getHpri() {
        return hpri;
    }

    public void setHpri(String hpri) {
        this.hpri = hpri;
    }

    public String getLpri() {
        return lpri;
    }

    public void setLpri(String lpri) {
        this.lpri = lpri;
    }

    public String getDsyl() {
        return dsyl;
    }

    public void setDsyl(String dsyl) {
        this.dsyl = dsyl;
    }

    public String getSyl() {
        return syl;
    }

    public void setSyl(String syl) {
        this.syl = syl;
    }

    /**
     * Unlike BKKlineBean, this row class does not extend BaseModel; it is a plain holder of nine
     * String fields with pass-through accessors.
     */
    public static class BKMinChartBean{
        private String npri;//当前价
        private String avpri;//均价
        /**
         * Even the buy/sell mark is free text; the class defines no constants for its values, so
         * comparisons must use the source's exact strings.
         */
        private String mtvol;//买卖标记
        private String tval;//成交额
        private String tvol;//成交量
        private String cval;//涨跌金额
        /**
         * Percent-like values are text too, so parse crat with Double.parseDouble before comparing
         * or sorting. Compared as strings, "10" sorts before "9".
         */
        private String crat;//涨跌幅
        private String hsl;//换手率
        private String zf;//振幅

        public String getNpri() {
            return npri;
        }

        public void setNpri(String npri) {
            this.npri = npri;
        }

        public String getAvpri() {
            return avpri;
        }

        public void setAvpri(String avpri) {
            this.avpri = avpri;
        }

        public String getMtvol() {
            return mtvol;
        }

        public void setMtvol(String mtvol) {
            this.mtvol = mtvol;
        }

        public String getTval() {
            return tval;
        }

        public void setTval(String tval) {
            this.tval = tval;
        }

        public String getTvol() {
            return tvol;
        }

        public void setTvol(String tvol) {
            this.tvol = tvol;
        }

        public String getCval() {
            return cval;
        }

        public void setCval(String cval) {
            this.cval = cval;
        }

        public String getCrat() {
            return crat;
        }

        public void setCrat(String crat) {
            this.crat = crat;
        }

        public String getHsl() {
            return hsl;
        }

        public void setHsl(String hsl) {
            this.hsl = hsl;
        }

        public String getZf() {
            return zf;
        }

        public void setZf(String zf) {
            this.zf = zf;
        }
    }


}
