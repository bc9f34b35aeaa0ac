/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a list of entries with its style, value labels and highlight settings;
 * each kind draws itself plainly on the chart's canvas. Min/max are computed from the entries when read. */
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of entries with their colours, value-label settings and highlight settings, and
 * draws the labels and crosshair on the chart canvas, mapping x indexes and values to pixels
 * through the chart. Subclasses draw the entries themselves. Pixel sizes are dp times the system
 * display density.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mYVals;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private List<Integer> valueColors = new ArrayList<>();
    private float valueTextSizePx = 17f * density();
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private boolean highlightEnabled = true;
    protected int highLightColor = Color.rgb(255, 187, 115);
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    protected boolean drawVerticalHighlight = true;
    protected boolean drawHorizontalHighlight = true;
    protected boolean drawCustomHorizontalHighlight;
    protected boolean dark;
    private boolean drawMaxAndMinValue;

    public DataSet(List<T> yVals, String label) {
        this.mYVals = yVals == null ? new ArrayList<T>() : yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    @Override public int getEntryCount() { return mYVals.size(); }
    @Override public T getEntryForIndex(int index) { return mYVals.get(index); }
    @Override public String getLabel() { return label; }

    @Override
    public T getEntryForXIndex(int xIndex) {
        T best = null;
        for (T e : mYVals) {
            if (best == null || Math.abs(e.getXIndex() - xIndex) < Math.abs(best.getXIndex() - xIndex)) best = e;
            if (e.getXIndex() == xIndex) return e;
        }
        return best;
    }

    @Override
    public boolean addEntry(T e) {
        return e != null && mYVals.add(e);
    }

    @Override public void clear() { mYVals.clear(); }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mYVals) min = Math.min(min, e.getLow());
        return mYVals.isEmpty() ? 0 : min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mYVals) max = Math.max(max, e.getHigh());
        return mYVals.isEmpty() ? 0 : max;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /**
     * A null or empty list is ignored here and the old colours stay, whereas the library stores
     * whatever list is passed.
     */
    public void setColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) this.colors = colors;
    }

    /**
     * The index is wrapped through its absolute value, so a negative index still picks a colour
     * here, where the library would throw.
     */
    public int getColor(int index) { return colors.get(Math.abs(index) % colors.size()); }
    public int getColor() { return colors.get(0); }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    public void setValueTextColor(int color) { valueColors = new ArrayList<>(); valueColors.add(color); }
    public void setValueTextColors(List<Integer> colors) { if (colors != null && !colors.isEmpty()) valueColors = colors; }
    /** Size in dp, as upstream. */
    public void setValueTextSize(float size) { valueTextSizePx = size * density(); }
    /** Fork: size in pixels. */
    public void setValueTextSizePx(float size) { valueTextSizePx = size; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public void setAxisDependency(YAxis.AxisDependency dep) { axisDependency = dep; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setDrawHighlightIndicators(boolean enabled) { drawVerticalHighlight = enabled; drawHorizontalHighlight = enabled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
    /** Fork: the horizontal highlight line follows the touch y instead of the entry's value. */
    public void setDrawCustomHorizontalHighlightIndicator(boolean enabled) { drawCustomHorizontalHighlight = enabled; }
    public void setDark(boolean dark) { this.dark = dark; }
    /** Fork: label the highest and lowest entry even when values are not drawn. */
    public void setDrawMaxAndMinValueEnable(boolean enabled) { drawMaxAndMinValue = enabled; }

    /** Draws the entries; x and y are mapped by the chart. */
    public abstract void draw(Canvas c, BarLineChartBase<?> chart, Paint p);

    /** Draws the value labels (through the ValueFormatter set by the app) and any Tag markers. */
    public void drawValues(Canvas c, BarLineChartBase<?> chart, int dataSetIndex, boolean allowValues) {
        boolean all = drawValues && allowValues;
        T maxE = null, minE = null;
        if (!all && drawMaxAndMinValue) {
            for (T e : mYVals) {
                if (maxE == null || e.getHigh() > maxE.getHigh()) maxE = e;
                if (minE == null || e.getLow() < minE.getLow()) minE = e;
            }
        }
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(valueTextSizePx);
        for (int i = 0; i < mYVals.size(); i++) {
            T e = mYVals.get(i);
            float x = chart.pixelX(e.getXIndex());
            if (!chart.getViewPortHandler().isInBoundsX(x)) continue;
            float y = chart.pixelY(e.getHigh() >= 0 || e.getLow() == e.getHigh() ? e.getHigh() : e.getLow(), axisDependency);
            if (all || e == maxE || e == minE) {
                p.setColor(valueColors.get(i % valueColors.size()));
                // With no formatter, the value is shown here with one fixed decimal, whereas the
                // library's default formatter picks its number of decimals from the data.
                String text = valueFormatter != null
                        ? valueFormatter.getFormattedValue(e.getVal(), e, dataSetIndex, chart.getViewPortHandler())
                        : new DecimalFormat("0.0").format(e.getVal());
                if (text == null) continue;
                String[] lines = text.split("\n");
                for (int l = 0; l < lines.length; l++) {
                    c.drawText(lines[l], x, y - p.getTextSize() * (lines.length - l - 0.5f), p);
                }
            }
            if (e.getData() instanceof Tag && ((Tag) e.getData()).getText() != null) {
                Tag tag = (Tag) e.getData();
                p.setColor(tag.getColor() != null ? tag.getColor() : getColor(i));
                c.drawText(tag.getText(), x, y - p.getTextSize() * (1 + e.getIconOffset()), p);
            }
        }
    }

    /** Draws a highlight's crosshair: vertical at its x index; horizontal at the touch y when the highlight has one, else at the entry. */
    public void drawHighlight(Canvas c, BarLineChartBase<?> chart, Highlight h, Paint p) {
        p.setColor(highLightColor);
        p.setStrokeWidth(density());
        p.setStyle(Paint.Style.STROKE);
        RectF r = chart.getViewPortHandler().getContentRect();
        float x = chart.pixelX(h.getXIndex());
        if (drawVerticalHighlight) c.drawLine(x, r.top, x, r.bottom, p);
        T e = getEntryForXIndex(h.getXIndex());
        float y = !Float.isNaN(h.getY()) && (drawCustomHorizontalHighlight || drawHorizontalHighlight) ? h.getY()
                : drawHorizontalHighlight && e != null ? chart.pixelY(e.getVal(), axisDependency) : Float.NaN;
        if (!Float.isNaN(y)) c.drawLine(r.left, y, r.right, y, p);
        p.setStyle(Paint.Style.FILL);
    }
}
