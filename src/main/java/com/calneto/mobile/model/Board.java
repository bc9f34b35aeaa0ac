/*
 * Holds one board's data as a plain bean with direct getters and setters; the primitives read as
 * 0, 0.0f or false when never set, and the strings come back as null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class Board extends BaseModel{
    private String board_code;
    /**
     * board_id is an int while board_code is a string; the two are stored independently and
     * neither is derived from the other.
     */
    private int board_id;
    private String board_name;
    /**
     * changed and rate are floats held separately; neither is computed from the other here, and up
     * is its own flag rather than taken from their sign.
     */
    private float changed;
    private float rate;
    private String stock_name;
    private boolean stock_stopbb;
    private boolean up;

    public String getBoard_code() {
        return board_code;
    }

    public void setBoard_code(String board_code) {
        this.board_code = board_code;
    }

    public String getBoard_name() {
        return board_name;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public int getBoard_id() {
        return board_id;
    }

    public void setBoard_id(int board_id) {
        this.board_id = board_id;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public boolean isStock_stopbb() {
        return stock_stopbb;
    }

    public void setStock_stopbb(boolean stock_stopbb) {
        this.stock_stopbb = stock_stopbb;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getChanged() {
        return changed;
    }

    public void setChanged(float changed) {
        this.changed = changed;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }
}
