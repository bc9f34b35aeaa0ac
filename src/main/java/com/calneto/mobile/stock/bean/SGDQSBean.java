/*
 * Plain holder for an SGDQS indicator result. It has datas, timeZ and starttime as in the other
 * holders, plus three two-dimensional ema series: closeema6data, h1ema18data and closeema108data.
 * Getters and setters pass array references through unchanged, and unset fields read null.
 */
package com.calneto.mobile.stock.bean;

/**
 * SGDQS 指标数据
 */

public class SGDQSBean {
    private double[][] datas;
    private String[] timeZ;
    private String[] starttime;
    /**
     * Each ema series has its own field and accessor pair. Unlike the CDTD, DKJX and KDJ holders,
     * there is no closedata here.
     */
    private double[][] closeema6data;
    private double[][] h1ema18data;
    private double[][] closeema108data;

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

    public double[][] getCloseema6data() {
        return closeema6data;
    }

    public void setCloseema6data(double[][] closeema6data) {
        this.closeema6data = closeema6data;
    }

    public double[][] getH1ema18data() {
        return h1ema18data;
    }

    public void setH1ema18data(double[][] h1ema18data) {
        this.h1ema18data = h1ema18data;
    }

    public double[][] getCloseema108data() {
        return closeema108data;
    }

    public void setCloseema108data(double[][] closeema108data) {
        this.closeema108data = closeema108data;
    }

    public String[] getStarttime() {
        return starttime;
    }

    public void setStarttime(String[] starttime) {
        this.starttime = starttime;
    }
}
