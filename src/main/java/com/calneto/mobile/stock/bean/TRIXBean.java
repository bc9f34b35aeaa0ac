/*
 * Holds TRIX indicator values as a two-dimensional array, stored and returned whole.
 */
package com.calneto.mobile.stock.bean;

/**
 * TRIX 指标数据
 */
public class TRIXBean {
    private double[][] datas;

    public double[][] getDatas() {
        return datas;
    }

    public void setDatas(double[][] datas) {
        this.datas = datas;
    }
}
