package com.calneto.mobile.stock.bean;

/**
 * MA 指标数据: one row per moving-average line, with the close prices they come from.
 */
public class MABean {
    private double[][] datas;
    /**
     * Stored and returned as the same array, so a caller's changes show here too.
     */
    private double[] close;

    public double[][] getDatas() {
        return datas;
    }

    public void setDatas(double[][] datas) {
        this.datas = datas;
    }

    public double[] getClose() {
        return close;
    }

    public void setClose(double[] close) {
        this.close = close;
    }
}
