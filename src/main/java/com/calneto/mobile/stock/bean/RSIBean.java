/*
 * Holds one scalar record rather than arrays: three rsi values, newprice, CVAL, six sma fields and
 * two date Strings, each behind a plain getter and setter. Numeric fields start at 0.0 and the
 * Strings at null until set, so an unset number cannot be told apart from a real zero.
 */
package com.calneto.mobile.stock.bean;

public class RSIBean {
    private double rsi6;
    private double rsi12;
    private double rsi24;
    private double newprice;
    /**
     * date and endate are plain Strings, so no parsing or ordering is applied here.
     */
    private String date;
    private String endate;
    private double CVAL;
    /**
     * The sma fields come in up and all pairs for 6, 12 and 24. The last one is spelled smaal24,
     * and its accessors are getSmaal24 and setSmaal24.
     */
    private double smaup6;
    private double smaall6;
    private double smaup12;
    private double smaall12;
    private double smaup24;
    private double smaal24;

    public double getNewprice() {
        return newprice;
    }

    public void setNewprice(double newprice) {
        this.newprice = newprice;
    }

    public double getRsi6() {
        return rsi6;
    }

    public void setRsi6(double rsi6) {
        this.rsi6 = rsi6;
    }

    public double getRsi12() {
        return rsi12;
    }

    public void setRsi12(double rsi12) {
        this.rsi12 = rsi12;
    }

    public double getRsi24() {
        return rsi24;
    }

    public void setRsi24(double rsi24) {
        this.rsi24 = rsi24;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEndate() {
        return endate;
    }

    public void setEndate(String endate) {
        this.endate = endate;
    }

    public double getCVAL() {
        return CVAL;
    }

    public void setCVAL(double CVAL) {
        this.CVAL = CVAL;
    }

    public double getSmaup6() {
        return smaup6;
    }

    public void setSmaup6(double smaup6) {
        this.smaup6 = smaup6;
    }

    public double getSmaall6() {
        return smaall6;
    }

    public void setSmaall6(double smaall6) {
        this.smaall6 = smaall6;
    }

    public double getSmaup12() {
        return smaup12;
    }

    public void setSmaup12(double smaup12) {
        this.smaup12 = smaup12;
    }

    public double getSmaall12() {
        return smaall12;
    }

    public void setSmaall12(double smaall12) {
        this.smaall12 = smaall12;
    }

    public double getSmaup24() {
        return smaup24;
    }

    public void setSmaup24(double smaup24) {
        this.smaup24 = smaup24;
    }

    public double getSmaal24() {
        return smaal24;
    }

    public void setSmaal24(double smaal24) {
        this.smaal24 = smaal24;
    }
}
