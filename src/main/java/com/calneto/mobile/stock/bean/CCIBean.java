/*
 * Holds CCI indicator values as a two-dimensional array, stored and returned whole.
 */
package com.calneto.mobile.stock.bean;

/**
 * CCI 指标数据
 */
public class CCIBean {
    private double[][] datas;

    public double[][] getDatas() {
        return datas;
    }

    public void setDatas(double[][] datas) {
        this.datas = datas;
    }
}
