/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the slices of a pie (drawn by PieChart). */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {
    private float sliceSpace;
    private float selectionShiftPx = 18f * density();

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float degrees) { sliceSpace = Math.max(0f, Math.min(20f, degrees)); }
    public float getSliceSpace() { return sliceSpace; }
    public void setSelectionShift(float shift) { selectionShiftPx = shift * density(); }
    public float getSelectionShift() { return selectionShiftPx; }

    /** A pie is never on a bar/line chart; PieChart draws the slices. */
    @Override
    public void draw(Canvas c, BarLineChartBase<?> chart, Paint p) {
    }

    public float getYValueSum() {
        float sum = 0;
        for (Entry e : mYVals) sum += Math.abs(e.getVal());
        return sum;
    }
}
