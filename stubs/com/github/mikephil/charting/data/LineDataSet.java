/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a line, drawn as a polyline (every Mode), with optional circles and fill. */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Builds one path through the entries and starts a new segment after any zero value marked not to
 * show. It can then fill beneath the path, down to the formatter's line or else the axis minimum,
 * at the set's fill alpha. It strokes the path in the set's first colour and draws a circle with a
 * half-radius hole at each entry inside the x bounds.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidthPx = 1f * density();
    private boolean drawCircles = true;
    private float circleRadiusPx = 4f * density();
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleColorHole = Color.WHITE;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private FillFormatter fillFormatter;
    private boolean fiveDaysMinLine;
    private boolean klineMaLine;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setMode(Mode mode) { this.mode = mode; }
    public void setDrawCubic(boolean enabled) { mode = enabled ? Mode.CUBIC_BEZIER : Mode.LINEAR; }
    public void setLineWidth(float width) { lineWidthPx = Math.max(0.2f, Math.min(10f, width)) * density(); }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public void setCircleRadius(float radius) { circleRadiusPx = radius * density(); }
    public void setCircleColor(int color) { circleColor = color; }
    public void setCircleColorHole(int color) { circleColorHole = color; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public void setFillColor(int color) { fillColor = color; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public void setFillFormatter(FillFormatter formatter) { fillFormatter = formatter; }
    /** Fork: the five-day minute line (breaks between days are kept as one polyline here). */
    public void setFiveDaysMinLine(boolean enabled) { fiveDaysMinLine = enabled; }
    /** Fork: a moving-average line of the K-line chart. */
    public void setKlianMaLine(boolean enabled) { klineMaLine = enabled; }

    @Override
    public void draw(Canvas c, BarLineChartBase<?> chart, Paint p) {
        if (mYVals.isEmpty()) return;
        Path line = new Path();
        boolean first = true;
        for (Entry e : mYVals) {
            if (e.getVal() == 0 && !e.isShowWhenZero()) { first = true; continue; }
            float x = chart.pixelX(e.getXIndex()), y = chart.pixelY(e.getVal(), getAxisDependency());
            if (first) line.moveTo(x, y); else line.lineTo(x, y);
            first = false;
        }
        if (drawFilled) {
            float fillY = fillFormatter != null && chart instanceof LineDataProvider
                    ? fillFormatter.getFillLinePosition(this, (LineDataProvider) chart)
                    : chart.getAxis(getAxisDependency()).getAxisMinimum();
            float base = chart.pixelY(fillY, getAxisDependency());
            Path fill = new Path(line);
            fill.lineTo(chart.pixelX(mYVals.get(mYVals.size() - 1).getXIndex()), base);
            fill.lineTo(chart.pixelX(mYVals.get(0).getXIndex()), base);
            fill.close();
            p.setStyle(Paint.Style.FILL);
            p.setColor(fillColor);
            p.setAlpha(fillAlpha);
            c.drawPath(fill, p);
            p.setAlpha(255);
        }
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(lineWidthPx);
        p.setColor(getColor());
        c.drawPath(line, p);
        if (drawCircles) {
            p.setStyle(Paint.Style.FILL);
            for (Entry e : mYVals) {
                float x = chart.pixelX(e.getXIndex()), y = chart.pixelY(e.getVal(), getAxisDependency());
                if (!chart.getViewPortHandler().isInBoundsX(x)) continue;
                p.setColor(circleColor);
                c.drawCircle(x, y, circleRadiusPx, p);
                p.setColor(circleColorHole);
                c.drawCircle(x, y, circleRadiusPx / 2f, p);
            }
        }
    }
}
