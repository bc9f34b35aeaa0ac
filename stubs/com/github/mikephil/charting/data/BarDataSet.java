/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): bars drawn as rects from zero (stacked values as segments); the fork's K-line/minute flags are kept,
 * and minute-chart bars draw no value labels. */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float barSpacePercent = 15f;
    private float barBorderWidthPx;
    private boolean kline, minLine, mo, fundBar, ifValueAllAboveZero;
    private boolean horizontal;
    private int horizontalNumber = 1;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpacePercent(float percent) { barSpacePercent = percent; }
    public void setBarBorderWidth(float width) { barBorderWidthPx = width * density(); }
    /** Fork: K-line volume bars. */
    public void setKline(boolean kline) { this.kline = kline; }
    /** Fork: minute-chart bars (the volume, and the transparent price bars a minute line is touched through): no value labels. */
    public void setMinLine(boolean minLine) { this.minLine = minLine; }
    /** Fork: moving-average bars. */
    public void setMO(boolean mo) { this.mo = mo; }
    /** Fork: money-flow bars. */
    public void setFundBar(boolean fundBar) { this.fundBar = fundBar; }
    /** Fork: value labels sit above zero even for negative bars. */
    public void setIfValueAllAboveZero(boolean above) { ifValueAllAboveZero = above; }
    /** Fork: the values of a stacked entry are drawn side by side instead of stacked. */
    public void setHorizontal(boolean horizontal) { this.horizontal = horizontal; }
    public void setHorizontalNumber(int number) { horizontalNumber = Math.max(1, number); }

    @Override
    public void drawValues(Canvas c, BarLineChartBase<?> chart, int dataSetIndex, boolean allowValues) {
        if (!minLine) super.drawValues(c, chart, dataSetIndex, allowValues);
    }

    @Override
    public void draw(Canvas c, BarLineChartBase<?> chart, Paint p) {
        float slot = chart.getXSlotWidth();
        float width = slot * (1f - barSpacePercent / 100f);
        for (int i = 0; i < mYVals.size(); i++) {
            BarEntry e = mYVals.get(i);
            float cx = chart.pixelX(e.getXIndex());
            if (cx + slot < chart.getViewPortHandler().contentLeft() || cx - slot > chart.getViewPortHandler().contentRight()) continue;
            p.setStyle(e.isHollow() ? Paint.Style.STROKE : Paint.Style.FILL);
            p.setStrokeWidth(Math.max(1f, barBorderWidthPx));
            float[] vals = e.getVals() != null ? e.getVals() : new float[]{e.getVal()};
            float pos = 0, neg = 0;
            for (int k = 0; k < vals.length; k++) {
                p.setColor(e.getColor() != null ? e.getColor() : getColor(vals.length > 1 ? k : i));
                if (e.isEmpty()) continue;
                float left, right, from, to;
                if (horizontal && vals.length > 1) {
                    float w = width / vals.length;
                    left = cx - width / 2 + k * w;
                    right = left + w;
                    from = 0;
                    to = vals[k];
                } else {
                    left = cx - width / 2;
                    right = cx + width / 2;
                    from = vals[k] >= 0 ? pos : neg;
                    to = from + vals[k];
                    if (vals[k] >= 0) pos = to; else neg = to;
                }
                float y1 = chart.pixelY(from, getAxisDependency()), y2 = chart.pixelY(to, getAxisDependency());
                c.drawRect(left, Math.min(y1, y2), right, Math.max(Math.max(y1, y2), Math.min(y1, y2) + 1), p);
            }
        }
        p.setStyle(Paint.Style.FILL);
    }
}
