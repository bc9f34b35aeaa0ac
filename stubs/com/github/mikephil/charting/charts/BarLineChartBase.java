/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the base of bar, line and combined charts: two y axes, x/y mapping through the
 * view port (each x index is one slot), drag/zoom limits, plain grid, labels, data, values and crosshair drawing. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps x indices to equal-width slots and values to pixels through the view-port handler's content
 * rect, scale and translation. Each frame draws, in this order: grid background, y axes, x axis,
 * then data sets clipped to the content, limit lines, values, highlight and description. Data
 * changes recompute both axes' ranges from the entries, and an axis with no data sets takes the
 * other axis's range.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ChartHighlighter<BarLineChartBase<T>> highlighter = new ChartHighlighter<>(this);
    private boolean dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, pinchZoom, doubleTapToZoom = true;
    private boolean autoScaleMinMax;
    private boolean drawGridBackground = true;
    private int borderColor = Color.BLACK;
    private int maxVisibleValueCount = 100;
    private float[] customOffsets;
    private float visibleXRangeMax = Float.NaN, visibleXRangeMin = Float.NaN;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected ChartTouchListener createTouchListener() {
        return new BarLineChartTouchListener(this);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency dep) { return dep == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setScaleEnabled(boolean enabled) { scaleXEnabled = enabled; scaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }
    /** Y axes follow the visible entries' min/max while scrolling. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setBorderColor(int color) { borderColor = color; }
    /** Values are drawn only while fewer entries than this are visible. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    /** Fixed offsets (dp) of the content from the view's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{dp(left), dp(top), dp(right), dp(bottom)};
        calculateOffsets();
    }

    /** At most this many x slots are visible (sets the smallest zoom). */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMax = range;
        mViewPortHandler.setMinimumScaleX(xDelta() / range);
    }

    /** At least this many x slots are visible (sets the largest zoom). */
    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMin = range;
        mViewPortHandler.setMaximumScaleX(xDelta() / range);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax(0, Integer.MAX_VALUE);
        if (!Float.isNaN(visibleXRangeMax)) setVisibleXRangeMaximum(visibleXRangeMax);
        if (!Float.isNaN(visibleXRangeMin)) setVisibleXRangeMinimum(visibleXRangeMin);
        calculateOffsets();
    }

    /** Sets both axes' ranges from the entries between two x indices. */
    private void calcMinMax(int fromX, int toX) {
        float[] left = range(YAxis.AxisDependency.LEFT, fromX, toX), right = range(YAxis.AxisDependency.RIGHT, fromX, toX);
        if (Float.isNaN(left[0])) left = right;
        if (Float.isNaN(right[0])) right = left;
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
    }

    private float[] range(YAxis.AxisDependency dep, int fromX, int toX) {
        float min = Float.NaN, max = Float.NaN;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != dep) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getXIndex() < fromX || e.getXIndex() > toX) continue;
                min = Float.isNaN(min) ? e.getLow() : Math.min(min, e.getLow());
                max = Float.isNaN(max) ? e.getHigh() : Math.max(max, e.getHigh());
            }
        }
        return new float[]{min, max};
    }

    @Override
    protected void calculateOffsets() {
        float l, t, r, b;
        if (customOffsets != null) {
            l = customOffsets[0]; t = customOffsets[1]; r = customOffsets[2]; b = customOffsets[3];
        } else {
            // Margins here are fixed dp amounts (40 for outside y labels, 15 for x labels),
            // whereas MPAndroidChart measures the label text to size them.
            l = mExtraLeft + dp(10f) + (outsideLabels(mAxisLeft) ? dp(40f) : 0);
            r = mExtraRight + dp(10f) + (outsideLabels(mAxisRight) ? dp(40f) : 0);
            boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
            t = mExtraTop + dp(10f) + (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? dp(15f) : 0);
            b = mExtraBottom + dp(10f) + (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? dp(15f) : 0);
        }
        mViewPortHandler.restrainViewPort(getWidth(), getHeight(), l, t, r, b);
    }

    private static boolean outsideLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float xDelta() {
        return Math.max(1, getXValCount());
    }

    /** Width in pixels of one x slot at the current zoom. */
    public float getXSlotWidth() {
        return mViewPortHandler.getContentRect().width() / xDelta() * mViewPortHandler.getScaleX();
    }

    /** Pixel x of the centre of an x index's slot. */
    public float pixelX(float xIndex) {
        float rel = (xIndex + 0.5f) / xDelta() * mViewPortHandler.getContentRect().width();
        return mViewPortHandler.contentLeft() + rel * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    @Override
    public float pixelY(float value, YAxis.AxisDependency dep) {
        YAxis axis = getAxis(dep);
        float h = mViewPortHandler.getContentRect().height();
        float rel = h - (value - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * h;
        return mViewPortHandler.contentTop() + rel * mViewPortHandler.getScaleY() + mViewPortHandler.getTransY();
    }

    /** Pixel (x, y) to (x index as a float, value on the axis). */
    @Override
    public PointF getValuesByTouchPoint(float x, float y, YAxis.AxisDependency dep) {
        YAxis axis = getAxis(dep);
        float w = mViewPortHandler.getContentRect().width(), h = mViewPortHandler.getContentRect().height();
        float relX = (x - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / mViewPortHandler.getScaleX();
        float relY = (y - mViewPortHandler.contentTop() - mViewPortHandler.getTransY()) / mViewPortHandler.getScaleY();
        float xValue = w <= 0 ? 0 : relX / w * xDelta() - 0.5f;
        float yValue = h <= 0 ? axis.getAxisMinimum()
                : axis.getAxisMinimum() + (h - relY) / h * (axis.getAxisMaximum() - axis.getAxisMinimum());
        return new PointF(xValue, yValue);
    }

    public float getYValueByTouchPoint(float x, float y, YAxis.AxisDependency dep) {
        return getValuesByTouchPoint(x, y, dep).y;
    }

    /** Pixel position of an entry. */
    public PointF getPosition(Entry e, YAxis.AxisDependency dep) {
        return e == null ? null : new PointF(pixelX(e.getXIndex()), pixelY(e.getVal(), dep));
    }

    public float getYChartMax() { return Math.max(mAxisLeft.getAxisMaximum(), mAxisRight.getAxisMaximum()); }
    public float getYChartMin() { return Math.min(mAxisLeft.getAxisMinimum(), mAxisRight.getAxisMinimum()); }

    /** Current x zoom. */
    @Override
    public float getScaleX() { return mViewPortHandler.getScaleX(); }

    public int getLowestVisibleXIndex() {
        float v = getValuesByTouchPoint(mViewPortHandler.contentLeft(), 0, YAxis.AxisDependency.LEFT).x;
        return Math.max(0, Math.min(getXValCount() - 1, (int) Math.ceil(v - 0.01f)));
    }

    public int getHighestVisibleXIndex() {
        float v = getValuesByTouchPoint(mViewPortHandler.contentRight(), 0, YAxis.AxisDependency.LEFT).x;
        return Math.max(0, Math.min(getXValCount() - 1, (int) Math.floor(v + 0.01f)));
    }

    /** Scrolls so that this x index is at the left edge of the content. */
    public void moveViewToX(float xIndex) {
        Matrix m = mViewPortHandler.getMatrixTouch();
        float[] v = new float[9];
        m.getValues(v);
        v[Matrix.MTRANS_X] = -(xIndex / xDelta() * mViewPortHandler.getContentRect().width()) * v[Matrix.MSCALE_X];
        m.setValues(v);
        mViewPortHandler.refresh(m, this, true);
    }

    /** Zooms by these factors around the pixel (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = mViewPortHandler.getMatrixTouch();
        m.postScale(scaleX, scaleY, x - mViewPortHandler.contentLeft(), y - mViewPortHandler.contentTop());
        mViewPortHandler.refresh(m, this, true);
    }

    public void zoom(float scaleX, float scaleY, float xValue, float yValue, YAxis.AxisDependency dep) {
        zoom(scaleX, scaleY, pixelX(xValue), pixelY(yValue, dep));
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return mData == null ? null : highlighter.getHighlight(x, y);
    }

    /** Data sets in the order they are drawn. */
    protected List<IDataSet<? extends Entry>> getDataSetsInDrawOrder() {
        return new ArrayList<IDataSet<? extends Entry>>(mData.getDataSets());
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (drawNoData(c)) return;
        int low = getLowestVisibleXIndex(), high = getHighestVisibleXIndex();
        if (autoScaleMinMax) calcMinMax(low, high);
        Paint p = mPaint;
        p.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            p.setColor(Color.rgb(240, 240, 240));
            c.drawRect(mViewPortHandler.getContentRect(), p);
        }
        drawYAxis(c, mAxisLeft);
        drawYAxis(c, mAxisRight);
        drawXAxis(c, low, high);
        c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        List<IDataSet<? extends Entry>> sets = getDataSetsInDrawOrder();
        for (IDataSet<? extends Entry> set : sets) ((DataSet<?>) set).draw(c, this, p);
        drawLimitLines(c);
        c.restore();
        int visible = 0;
        for (IDataSet<? extends Entry> set : sets) visible += set.getEntryCount();
        visible = (int) (visible / Math.max(1f, mViewPortHandler.getScaleX()));
        List<? extends IDataSet<? extends Entry>> indexed = mData.getDataSets();
        for (IDataSet<? extends Entry> set : sets) {
            ((DataSet<?>) set).drawValues(c, this, indexed.indexOf(set), visible < maxVisibleValueCount);
        }
        drawHighlight(c);
        drawDescription(c);
    }

    private void drawYAxis(Canvas c, YAxis axis) {
        if (!axis.isEnabled()) return;
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        int n = axis.getLabelCount();
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setTextAlign(isLeft == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float textX = isLeft ? (inside ? left + axis.getXOffset() : left - axis.getXOffset())
                : (inside ? right - axis.getXOffset() : right + axis.getXOffset());
        for (int i = 0; i < n; i++) {
            // Labels are spread evenly from axis minimum to maximum, e.g. 0..100 with 5 labels
            // gives 0, 25, 50, 75, 100; MPAndroidChart instead picks rounded, readable intervals.
            float value = axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * i / (n - 1);
            float y = pixelY(value, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(axis.getGridLineWidth());
                c.drawLine(left, y, right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled() && (i < n - 1 || axis.isDrawTopYLabelEntryEnabled())) {
                mPaint.setColor(axis.getTextColor());
                c.drawText(axis.getFormattedLabel(value), textX, y, mPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled()) {
            mPaint.setColor(axis.getGridColor());
            float y = pixelY(0, axis.getAxisDependency());
            c.drawLine(left, y, right, y, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(axis.getAxisLineWidth());
            float x = isLeft ? left : right;
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mPaint);
        }
    }

    private void drawXAxis(Canvas c, int low, int high) {
        if (!mXAxis.isEnabled()) return;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        boolean inside = mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float edge = top ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            c.drawLine(mViewPortHandler.contentLeft(), edge, mViewPortHandler.contentRight(), edge, mPaint);
        }
        List<String> xVals = mData.getXVals();
        mPaint.setTextSize(mXAxis.getTextSize());
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Without a fixed skip, the step assumes each label is eight digit widths plus the
        // spacing, rather than measuring the labels as MPAndroidChart does; e.g. a 10 px digit,
        // spacing 4 and a 50 px slot give ceil(120 / 50) = 3.
        int step = mXAxis.getLabelsToSkip() >= 0 ? mXAxis.getLabelsToSkip() + 1
                : Math.max(1, (int) Math.ceil(mPaint.measureText("0") * (8 + mXAxis.getSpaceBetweenLabels()) / Math.max(1f, getXSlotWidth())));
        float lineHeight = mPaint.getTextSize();
        for (int i = low - low % step; i <= high && i < xVals.size(); i += step) {
            float x = pixelX(i);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mPaint);
            }
            if (!mXAxis.isDrawLabelsEnabled()) continue;
            String label = mXAxis.getLabel(xVals.get(i), i, mViewPortHandler);
            if (label == null) continue;
            String[] lines = label.split("\n");
            mPaint.setColor(mXAxis.getTextColor());
            for (int l = 0; l < lines.length; l++) {
                float y = top != inside ? edge - lineHeight * (lines.length - l - 1) - dp(4f) : edge + lineHeight * (l + 1);
                c.drawText(lines[l], x, y, mPaint);
            }
        }
    }

    private void drawLimitLines(Canvas c) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            // Limit lines are drawn as bare lines, without the labels MPAndroidChart draws beside
            // them.
            for (LimitLine l : axis.getLimitLines()) {
                mPaint.setColor(l.getLineColor());
                mPaint.setStrokeWidth(l.getLineWidth());
                float y = pixelY(l.getLimit(), axis.getAxisDependency());
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
            }
        }
        for (LimitLine l : mXAxis.getLimitLines()) {
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(l.getLineWidth());
            float x = pixelX(l.getLimit());
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mPaint);
        }
    }

    private void drawHighlight(Canvas c) {
        if (mHighlighted == null) return;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlighted.getDataSetIndex());
        if (set != null) ((DataSet<?>) set).drawHighlight(c, this, mHighlighted, mPaint);
    }
}
