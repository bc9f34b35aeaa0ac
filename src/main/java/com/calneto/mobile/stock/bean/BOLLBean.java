package com.calneto.mobile.stock.bean;

/**
 * BOLL 指标数据: mid, upper and lower lines, one row per line.
 */
public class BOLLBean {
    /**
     * Indexed [line][point], with the rows in the order mid, upper, lower.
     */
    private double[][] datas;

    public double[][] getDatas() {
        return datas;
    }

    public void setDatas(double[][] datas) {
        this.datas = datas;
    }
}
