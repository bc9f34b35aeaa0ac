/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): one chart value at an x index, with the fork's date/label extras. */
package com.github.mikephil.charting.data;

public class Entry {
    private float val;
    private int xIndex;
    private Object data;
    private String date;
    private boolean showWhenZero = true;
    private float iconOffset;

    public Entry(float val, int xIndex) {
        this(val, xIndex, null);
    }

    public Entry(float val, int xIndex, Object data) {
        this.val = val;
        this.xIndex = xIndex;
        this.data = data;
    }

    public float getVal() { return val; }
    public void setVal(float val) { this.val = val; }
    public int getXIndex() { return xIndex; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
    public Entry setDate(String date) { this.date = date; return this; }
    public boolean isShowWhenZero() { return showWhenZero; }
    public Entry setShowWhenZero(boolean showWhenZero) { this.showWhenZero = showWhenZero; return this; }
    public float getIconOffset() { return iconOffset; }
    public Entry setIconOffset(float iconOffset) { this.iconOffset = iconOffset; return this; }

    /** Lowest and highest value this entry spans (a candle spans low..high). */
    public float getLow() { return val; }
    public float getHigh() { return val; }
}
