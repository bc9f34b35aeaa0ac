/*
 * Holds the arrays of one indicator result: datas, timeZ and starttime plus three two-dimensional
 * ema series, all passed in and out by reference through plain getters and setters.
 */
package com.calneto.mobile.stock.bean;

/**
 * MACD
 */

public class MACDBean {
    /**
     * Unlike the KDJ, DKJX and CDTD holders, this one has no closedata, lowllvdata or
     * highthhvdata, so code that needs those must read them from another holder.
     */
    private double[][] datas;
    private String[] timeZ;
    private String[] starttime;
    private double[][] closeshortemadata;
    private double[][] closelongemadata;
    private double[][] difmidemadata;

    public double[][] getCloseshortemadata() {
        return closeshortemadata;
    }

    public void setCloseshortemadata(double[][] closeshortemadata) {
        this.closeshortemadata = closeshortemadata;
    }

    public double[][] getCloselongemadata() {
        return closelongemadata;
    }

    public void setCloselongemadata(double[][] closelongemadata) {
        this.closelongemadata = closelongemadata;
    }

    public double[][] getDifmidemadata() {
        return difmidemadata;
    }

    public void setDifmidemadata(double[][] difmidemadata) {
        this.difmidemadata = difmidemadata;
    }

    public String[] getTimeZ() {
        return timeZ;
    }

    public void setTimeZ(String[] timeZ) {
        this.timeZ = timeZ;
    }

    public double[][] getDatas() {
        return datas;
    }

    public void setDatas(double[][] datas) {
        this.datas = datas;
    }

    public String[] getStarttime() {
        return starttime;
    }

    public void setStarttime(String[] starttime) {
        this.starttime = starttime;
    }
}
