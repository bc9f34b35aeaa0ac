/*
 * Plain holder for one CDTD indicator result, with no logic of its own: a caller fills each array
 * field through its setter and reads it back through its getter. The time labels are String arrays
 * and closedata is one-dimensional. The remaining series, including the four numbered rscross and
 * rsfilter groups, are two-dimensional double arrays. Fields left unset stay null.
 */
package com.calneto.mobile.stock.bean;

/**
 * CDTD 指标数据
 */

public class CDTDBean {
    /**
     * Setters keep the caller's array reference and getters hand the same reference back, with no
     * copy. For example, after setDatas(a), writing a[0][0] = 5 makes getDatas()[0][0] read 5.
     */
    private double[][] datas;
    private String[] timeZ;
    private String[] starttime;
    /**
     * Unlike the other numeric fields this is a flat double array, read as closedata[i] rather
     * than series[i][j].
     */
    private double[] closedata;
    private double[][] lowllvdata;
    private double[][] highthhvdata;
    private double[][] dlemadata;
    /**
     * Each numbered rscross series is a separate field with its own accessors, so adding a fifth
     * needs a new field, getter and setter.
     */
    private double[][] rscrossdata_1;
    private double[][] rscrossdata_2;
    private double[][] rscrossdata_3;
    private double[][] rscrossdata_4;
    /**
     * Same layout as the rscross group: one field per numbered rsfilter series.
     */
    private double[][] rsfilterdata_1;
    private double[][] rsfilterdata_2;
    private double[][] rsfilterdata_3;
    private double[][] rsfilterdata_4;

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

    public double[][] getDlemadata() {
        return dlemadata;
    }

    public void setDlemadata(double[][] dlemadata) {
        this.dlemadata = dlemadata;
    }

    public double[][] getRscrossdata_1() {
        return rscrossdata_1;
    }

    public void setRscrossdata_1(double[][] rscrossdata_1) {
        this.rscrossdata_1 = rscrossdata_1;
    }

    public double[][] getRscrossdata_2() {
        return rscrossdata_2;
    }

    public void setRscrossdata_2(double[][] rscrossdata_2) {
        this.rscrossdata_2 = rscrossdata_2;
    }

    public double[][] getRscrossdata_3() {
        return rscrossdata_3;
    }

    public void setRscrossdata_3(double[][] rscrossdata_3) {
        this.rscrossdata_3 = rscrossdata_3;
    }

    public double[][] getRscrossdata_4() {
        return rscrossdata_4;
    }

    public void setRscrossdata_4(double[][] rscrossdata_4) {
        this.rscrossdata_4 = rscrossdata_4;
    }

    public double[][] getRsfilterdata_1() {
        return rsfilterdata_1;
    }

    public void setRsfilterdata_1(double[][] rsfilterdata_1) {
        this.rsfilterdata_1 = rsfilterdata_1;
    }

    public double[][] getRsfilterdata_2() {
        return rsfilterdata_2;
    }

    public void setRsfilterdata_2(double[][] rsfilterdata_2) {
        this.rsfilterdata_2 = rsfilterdata_2;
    }

    public double[][] getRsfilterdata_3() {
        return rsfilterdata_3;
    }

    public void setRsfilterdata_3(double[][] rsfilterdata_3) {
        this.rsfilterdata_3 = rsfilterdata_3;
    }

    public double[][] getRsfilterdata_4() {
        return rsfilterdata_4;
    }

    public void setRsfilterdata_4(double[][] rsfilterdata_4) {
        this.rsfilterdata_4 = rsfilterdata_4;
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

    public double[] getClosedata() {
        return closedata;
    }

    public void setClosedata(double[] closedata) {
        this.closedata = closedata;
    }

    public String[] getStarttime() {
        return starttime;
    }

    public void setStarttime(String[] starttime) {
        this.starttime = starttime;
    }
}
