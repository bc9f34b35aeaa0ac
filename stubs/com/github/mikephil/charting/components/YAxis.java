/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a y axis (left or right): its range from the data or the app's limits, label count and the app's YAxisValueFormatter. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawTopYLabelEntry = true;
    private boolean drawZeroLine;
    private boolean calneto;
    private YAxisValueFormatter formatter;

    public YAxis(AxisDependency dependency) { this.dependency = dependency; }

    public AxisDependency getAxisDependency() { return dependency; }
    public void setPosition(YAxisLabelPosition pos) { position = pos; }
    public YAxisLabelPosition getLabelPosition() { return position; }
    /** Number of labels; with force they are spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, Math.min(25, count)); forceLabels = force; }
    public int getLabelCount() { return labelCount; }
    /** As in 2.2.5: a minimum of 0, or none (the data's). */
    public void setStartAtZero(boolean enabled) { if (enabled) setAxisMinValue(0f); else resetAxisMinValue(); }
    public void setDrawTopYLabelEntry(boolean enabled) { drawTopYLabelEntry = enabled; }
    public boolean isDrawTopYLabelEntryEnabled() { return drawTopYLabelEntry; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    /** Fork: the app's own axis style. */
    public void setCalneto(boolean calneto) { this.calneto = calneto; }
    public void setTextSizePx(float size) { mTextSize = size; }
    public void setValueFormatter(YAxisValueFormatter f) { formatter = f; }

    /** The label text for a value (through the app's formatter when set). */
    public String getFormattedLabel(float value) {
        return formatter != null ? formatter.getFormattedValue(value, this) : new DecimalFormat("#,##0.##").format(value);
    }

    /** Sets the axis range from the data's min/max (NaN when no data), honouring the app's limits. */
    public void calculate(float dataMin, float dataMax) {
        float min = Float.isNaN(dataMin) ? 0 : dataMin, max = Float.isNaN(dataMax) ? 0 : dataMax;
        float range = Math.abs(max - min);
        if (range == 0) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        mAxisMinimum = Float.isNaN(mCustomMin) ? min - range * 0.1f : mCustomMin;
        mAxisMaximum = Float.isNaN(mCustomMax) ? max + range * 0.1f : mCustomMax;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }
}
