/*
 * Holds chart input: bar percentages, a year name, x-axis labels, line and bar colours, and nested
 * Float lists for bar and line y values. Only getYearName turns null into "". Every list getter
 * returns the stored reference as is, so it can be null, and changes made through it reach this
 * bean's own list.
 */
package com.calneto.mobile.model;

import java.util.List;

public class CompnayManageBean {
    private List<String> barPercent;

    public List<String> getBarPercent() {
        return barPercent;
    }

    public void setBarPercent(List<String> barPercent) {
        this.barPercent = barPercent;
    }

    private String yearName;

    public String getYearName() {
        return yearName==null?"":yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    /**
     * The accessors keep a lowercase x after get and set (getxAxisValues, setxAxisValues), so code
     * that looks them up by name must use that exact spelling.
     */
    private List<String> xAxisValues;

    public List<String> getxAxisValues() {
        return xAxisValues;
    }

    public void setxAxisValues(List<String> xAxisValues) {
        this.xAxisValues = xAxisValues;
    }

    private List<String> lineColor;
    private List<String> barColor;

    public List<String> getLineColor() {
        return lineColor;
    }

    public void setLineColor(List<String> lineColor) {
        this.lineColor = lineColor;
    }

    public List<String> getBarColor() {
        return barColor;
    }

    public void setBarColor(List<String> barColor) {
        this.barColor = barColor;
    }

    /**
     * Each outer element is itself a list of Float values. Nothing here checks inner list lengths
     * against xAxisValues, or against each other.
     */
    private List<List<Float>> barChartYList;

    public List<List<Float>> getBarChartYList() {
        return barChartYList;
    }


    public void setBarChartYList(List<List<Float>> barChartYList) {
        this.barChartYList = barChartYList;
    }

    /**
     * This list has the same nested shape as barChartYList but is a separate reference, so bar
     * data and line data may differ in size.
     */
    private List<List<Float>> lineChartYList;


    public List<List<Float>> getLineChartYList() {
        return lineChartYList;
    }

    public void setLineChartYList(List<List<Float>> lineChartYList) {
        this.lineChartYList = lineChartYList;
    }

}
