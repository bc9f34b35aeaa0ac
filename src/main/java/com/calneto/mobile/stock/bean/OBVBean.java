/*
 * Holds OBV indicator values as a two-dimensional array, stored and returned whole.
 */
package com.calneto.mobile.stock.bean;

/**
 * OBV 指标数据
 */
public class OBVBean {
    private double[][] datas;

    public double[][] getDatas() {
        return datas;
    }

    public void setDatas(double[][] datas) {
        this.datas = datas;
    }
}
