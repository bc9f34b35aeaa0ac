/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): which x index of which data set is highlighted; the fork adds the touch y for the crosshair. */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int xIndex;
    private final int dataSetIndex;
    private float y = Float.NaN;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int getXIndex() { return xIndex; }
    public int getDataSetIndex() { return dataSetIndex; }
    /** Touch y in pixels, NaN when unset. */
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }

    public boolean equalTo(Highlight h) {
        return h != null && h.xIndex == xIndex && h.dataSetIndex == dataSetIndex;
    }
}
