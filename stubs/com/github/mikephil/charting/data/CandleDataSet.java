/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): candles drawn as a wick line plus an open/close rect. */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

/**
 * Draws each visible candle as a wick from high to low and, unless candle bars are turned off, an
 * open-to-close body whose half-width is the x slot times one half minus the bar space. A
 * per-entry colour overrides the up, down and neutral colours, and every body is at least one
 * pixel tall.
 */
public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private float barSpace = 0.1f;
    private float shadowWidthPx = 3f * density();
    private boolean shadowColorSameAsCandle;
    private boolean showCandleBar = true;
    private int increasingColor = Color.RED, decreasingColor = Color.GREEN, neutralColor = Color.GRAY;
    private Paint.Style increasingStyle = Paint.Style.STROKE, decreasingStyle = Paint.Style.FILL;
    private boolean boll;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpace(float space) { barSpace = Math.max(0f, Math.min(0.45f, space)); }
    public void setShadowWidth(float width) { shadowWidthPx = width * density(); }
    public void setShadowColorSameAsCandle(boolean same) { shadowColorSameAsCandle = same; }
    public void setShowCandleBar(boolean show) { showCandleBar = show; }
    public void setIncreasingColor(int color) { increasingColor = color; }
    public void setDecreasingColor(int color) { decreasingColor = color; }
    public void setNeutralColor(int color) { neutralColor = color; }
    public void setIncreasingPaintStyle(Paint.Style style) { increasingStyle = style; }
    public void setDecreasingPaintStyle(Paint.Style style) { decreasingStyle = style; }
    /** Fork: the set is a Bollinger band (the candle body spans two lines' values). */
    public void setBoll(boolean boll) { this.boll = boll; }

    @Override
    public void draw(Canvas c, BarLineChartBase<?> chart, Paint p) {
        float half = chart.getXSlotWidth() * (0.5f - barSpace);
        for (CandleEntry e : mYVals) {
            float x = chart.pixelX(e.getXIndex());
            if (x + half < chart.getViewPortHandler().contentLeft() || x - half > chart.getViewPortHandler().contentRight()) continue;
            boolean up = e.getClose() > e.getOpen(), down = e.getClose() < e.getOpen();
            int color = e.getColor() != null ? e.getColor() : up ? increasingColor : down ? decreasingColor : neutralColor;
            p.setColor(shadowColorSameAsCandle || e.getColor() != null ? color : getColor());
            p.setStrokeWidth(shadowWidthPx);
            p.setStyle(Paint.Style.STROKE);
            c.drawLine(x, chart.pixelY(e.getHigh(), getAxisDependency()), x, chart.pixelY(e.getLow(), getAxisDependency()), p);
            if (!showCandleBar) continue;
            p.setColor(color);
            p.setStyle(up ? increasingStyle : down ? decreasingStyle : Paint.Style.STROKE);
            float yo = chart.pixelY(e.getOpen(), getAxisDependency()), yc = chart.pixelY(e.getClose(), getAxisDependency());
            c.drawRect(x - half, Math.min(yo, yc), x + half, Math.max(Math.max(yo, yc), Math.min(yo, yc) + 1), p);
        }
        p.setStyle(Paint.Style.FILL);
    }
}
