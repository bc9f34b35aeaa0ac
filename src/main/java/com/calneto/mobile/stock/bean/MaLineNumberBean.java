package com.calneto.mobile.stock.bean;

import java.io.Serializable;

/**
 * One moving-average line setting (shown or not, and its day count); the five settings are kept
 * in ACache as a list, so the bean is Serializable.
 */
public class MaLineNumberBean implements Serializable {
    /**
     * False keeps the day count but hides that line.
     */
    private boolean show;
    /**
     * Day count of the line; neither the constructor nor the setter checks the value.
     */
    private int number;
    public MaLineNumberBean(boolean show, int number) {
        this.show = show;
        this.number = number;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
