/*
 * Plain holder for a KDJ indicator result. It has datas, timeZ, starttime, closedata, lowllvdata
 * and highthhvdata as in the DKJX holder, plus three two-dimensional series: rsvsmadata, ksmadata
 * and kddata. Each field has one getter and one setter that pass the array reference straight
 * through, and any field never set reads back as null.
 */
package com.calneto.mobile.stock.bean;

/**
 * KDJ 指标数据
 */

public class KDJBean {
    private double[][] datas;
    private String[] timeZ;
    private String[] starttime;
    /**
     * This is the only flat double array here; the other numeric fields are arrays of arrays.
     */
    private double[] closedata;
    private double[][] lowllvdata;
    private double[][] highthhvdata;
    private double[][] rsvsmadata;
    private double[][] ksmadata;
    /**
     * kddata is a single two-dimensional field, so whatever rows a caller stores come back
     * together from getKddata.
     */
    private double[][] kddata;

    public double[][] getLowllvdata() {
        return lowllvdata;
    }

    public void setLowllvdata(double[][] lowllvdata) {
        this.lowllvdata = lowllvdata;
    }

    public double[][] getHighthhvdata() {
        return highthhvdata;
    }

    public void setHighthhvdata(double[][] highthhvdata) {
        this.highthhvdata = highthhvdata;
    }

    public double[] getClosedata() {
        return closedata;
    }

    public void setClosedata(double[] closedata) {
        this.closedata = closedata;
    }

    public double[][] getRsvsmadata() {
        return rsvsmadata;
    }

    public void setRsvsmadata(double[][] rsvsmadata) {
        this.rsvsmadata = rsvsmadata;
    }

    public double[][] getKsmadata() {
        return ksmadata;
    }

    public void setKsmadata(double[][] ksmadata) {
        this.ksmadata = ksmadata;
    }

    public double[][] getKddata() {
        return kddata;
    }

    public void setKddata(double[][] kddata) {
        this.kddata = kddata;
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
