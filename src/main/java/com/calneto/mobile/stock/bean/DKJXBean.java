/*
 * Plain holder for a DKJX indicator result, with only getters and setters. It shares the CDTDBean
 * layout of datas, timeZ, starttime, a one-dimensional closedata, and two-dimensional lowllvdata
 * and highthhvdata. It then adds six two-dimensional series of its own, ending in the kdcross and
 * dkcross pair. Unset fields stay null.
 */
package com.calneto.mobile.stock.bean;

/**
 * DKJX 指标数据
 */

public class DKJXBean {
    /**
     * As in the other holders, setters keep the passed array itself and getters return it
     * uncopied, so edits through either reference show up in both.
     */
    private double[][] datas;
    private String[] timeZ;
    private String[] starttime;
    /**
     * closedata is the only one-dimensional numeric field; callers read closedata[i] where the
     * series fields need series[i][j].
     */
    private double[] closedata;
    private double[][] lowllvdata;
    private double[][] highthhvdata;
    private double[][] var1smadata;
    private double[][] var3smadata;
    private double[][] ksmadata;
    private double[][] closema5data;
    /**
     * kdcrossdata and dkcrossdata are distinct fields with separate accessors, so mixing up their
     * setters would exchange the two series without any error.
     */
    private double[][] kdcrossdata;
    private double[][] dkcrossdata;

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

    public double[][] getVar1smadata() {
        return var1smadata;
    }

    public void setVar1smadata(double[][] var1smadata) {
        this.var1smadata = var1smadata;
    }

    public double[][] getVar3smadata() {
        return var3smadata;
    }

    public void setVar3smadata(double[][] var3smadata) {
        this.var3smadata = var3smadata;
    }

    public double[][] getKsmadata() {
        return ksmadata;
    }

    public void setKsmadata(double[][] ksmadata) {
        this.ksmadata = ksmadata;
    }

    public double[][] getClosema5data() {
        return closema5data;
    }

    public void setClosema5data(double[][] closema5data) {
        this.closema5data = closema5data;
    }

    public double[][] getKdcrossdata() {
        return kdcrossdata;
    }

    public void setKdcrossdata(double[][] kdcrossdata) {
        this.kdcrossdata = kdcrossdata;
    }

    public double[][] getDkcrossdata() {
        return dkcrossdata;
    }

    public void setDkcrossdata(double[][] dkcrossdata) {
        this.dkcrossdata = dkcrossdata;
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
