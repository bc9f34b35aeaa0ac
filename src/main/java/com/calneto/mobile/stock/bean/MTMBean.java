/*
 * Minimal indicator holder with a two-dimensional datas array, a timeZ label array and a flat
 * closedata array, each stored and returned by reference through its getter and setter.
 */
package com.calneto.mobile.stock.bean;

public class MTMBean {
    private double[][] datas;
    private String[] timeZ;
    private double[] closedata;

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

    public double[] getClosedata() {
        return closedata;
    }

    public void setClosedata(double[] closedata) {
        this.closedata = closedata;
    }
}
