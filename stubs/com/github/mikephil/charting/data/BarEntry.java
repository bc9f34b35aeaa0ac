/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a bar value, stacked when built from several values; the fork adds a per-bar colour. */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] vals;
    private Integer color;
    private boolean empty;
    private boolean hollow;

    public BarEntry(float val, int xIndex) { super(val, xIndex); }
    public BarEntry(float val, int xIndex, Object data) { super(val, xIndex, data); }
    public BarEntry(float[] vals, int xIndex) { this(vals, xIndex, null); }

    public BarEntry(float[] vals, int xIndex, Object data) {
        super(sum(vals), xIndex, data);
        this.vals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    public float[] getVals() { return vals; }
    /** The entry's own colour, or null to use the data set's colours. */
    public Integer getColor() { return color; }
    public BarEntry setColor(int color) { this.color = color; return this; }
    public boolean isEmpty() { return empty; }
    public BarEntry setEmpty(boolean empty) { this.empty = empty; return this; }
    public boolean isHollow() { return hollow; }
    public BarEntry setHollow(boolean hollow) { this.hollow = hollow; return this; }
    @Override public BarEntry setDate(String date) { super.setDate(date); return this; }

    @Override
    public float getLow() {
        if (vals == null) return Math.min(0, getVal());
        float neg = 0;
        for (float v : vals) if (v < 0) neg += v;
        return neg;
    }

    @Override
    public float getHigh() {
        if (vals == null) return Math.max(0, getVal());
        float pos = 0;
        for (float v : vals) if (v > 0) pos += v;
        return pos;
    }
}
