/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): one candle (high, low, open, close); the fork's form also carries a flag and its own colour. */
package com.github.mikephil.charting.data;

/**
 * Holds one candle whose base value is the midpoint of high and low.
 */
public class CandleEntry extends Entry {
    private float high, low, open, close;
    private int flag;
    private Integer color;

    public CandleEntry(int xIndex, float high, float low, float open, float close) {
        this(xIndex, high, low, open, close, null);
    }

    public CandleEntry(int xIndex, float high, float low, float open, float close, Object data) {
        super((high + low) / 2f, xIndex, data);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
    }

    public CandleEntry(int xIndex, float high, float low, float open, float close, int flag, int color) {
        this(xIndex, high, low, open, close, null);
        this.flag = flag;
        this.color = color;
    }

    @Override public float getHigh() { return high; }
    @Override public float getLow() { return low; }
    public float getOpen() { return open; }
    public float getClose() { return close; }
    public Integer getColor() { return color; }
    /**
     * Unlike the library, changing high or low here also resets that midpoint value.
     */
    public void setHigh(float high) { this.high = high; setVal((this.high + low) / 2f); }
    public void setLow(float low) { this.low = low; setVal((high + this.low) / 2f); }
    public void setOpen(float open) { this.open = open; }
    public void setClose(float close) { this.close = close; }
    @Override public CandleEntry setDate(String date) { super.setDate(date); return this; }
}
