/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the base of every chart view: data, description, no-data text, legend, x axis,
 * view port, highlight, touch handling and the app's listeners. Not animated; subclasses draw plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected ChartTouchListener mChartTouchListener;
    protected Highlight mHighlighted;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private String description = "Description";
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private boolean dragDeceleration = true;
    private float dragDecelerationFriction = 0.9f;
    private boolean drawMarkerViews = true;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mChartTouchListener = createTouchListener();
    }

    protected ChartTouchListener createTouchListener() {
        return new ChartTouchListener(this);
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    /** Drops the data and the highlight; the no-data text is drawn. */
    public void clear() {
        mData = null;
        mHighlighted = null;
        mChartTouchListener.setLastHighlighted(null);
        invalidate();
    }

    /** Recomputes what depends on the data (axis ranges, offsets). */
    public abstract void notifyDataSetChanged();

    public int getXValCount() { return mData == null ? 0 : mData.getXValCount(); }
    public void setDescription(String desc) { description = desc == null ? "" : desc; }
    public void setNoDataText(String text) { noDataText = text; }
    /** Fork: colour of the no-data text as "#rrggbb". */
    public void setNoDataTextColor(String color) { noDataTextColor = Color.parseColor(color); }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }
    /**
     * Nothing reads this flag or the friction below in this stub; in MPAndroidChart it lets a drag
     * keep scrolling after release, slowed by that friction.
     */
    public void setDragDecelerationEnabled(boolean enabled) { dragDeceleration = enabled; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFriction = Math.max(0f, Math.min(0.999f, coef)); }
    /**
     * Nothing reads this flag in this stub; in MPAndroidChart it decides whether a set marker view
     * is drawn at the highlight.
     */
    public void setDrawMarkerViews(boolean enabled) { drawMarkerViews = enabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = dp(left);
        mExtraTop = dp(top);
        mExtraRight = dp(right);
        mExtraBottom = dp(bottom);
        calculateOffsets();
    }

    public void setOnChartGestureListener(OnChartGestureListener l) { gestureListener = l; }
    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    /** Fork: the touch listener, for its raw touch hooks and last highlight. */
    public ChartTouchListener getOnTouchListener() { return mChartTouchListener; }
    public PointF getCenter() { return new PointF(getWidth() / 2f, getHeight() / 2f); }

    /** Not animated: the chart is drawn at once. */
    public void animateY(int durationMillis) { invalidate(); }
    /**
     * The easing is ignored as well; MPAndroidChart animates the y values over the duration with
     * it.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) { invalidate(); }

    /** The highlight for a touch at (x, y), or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Highlights without telling the selection listener. */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** Highlights (null clears); with callListener the selection listener is told. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null) {
            e = mData == null ? null : mData.getEntryForHighlight(h);
            if (e == null) h = null;
        }
        mHighlighted = h;
        mChartTouchListener.setLastHighlighted(h);
        if (callListener && selectionListener != null) {
            if (h == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h.getDataSetIndex(), h);
        }
        invalidate();
    }

    /** Highlights an x index of a data set; an index out of range clears. The listener is not told. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        highlightValue(valid(xIndex, dataSetIndex) ? new Highlight(xIndex, dataSetIndex) : null, false);
    }

    /** Fork: as highlightValue(int, int), with the touch y (pixels) for the crosshair and its value on the axis. */
    public void highlightValue(int xIndex, float y, float valueY, int dataSetIndex) {
        Highlight h = valid(xIndex, dataSetIndex) ? new Highlight(xIndex, dataSetIndex) : null;
        if (h != null) h.setY(y);
        highlightValue(h, false);
    }

    private boolean valid(int xIndex, int dataSetIndex) {
        return mData != null && xIndex >= 0 && dataSetIndex >= 0
                && xIndex < mData.getXValCount() && dataSetIndex < mData.getDataSetCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    /** Lays out the content rect inside the view. */
    protected abstract void calculateOffsets();

    protected boolean isEmpty() {
        return mData == null || mData.getYValCount() == 0;
    }

    /** Draws the no-data text when there is nothing to draw; returns whether it did. */
    protected boolean drawNoData(Canvas c) {
        if (!isEmpty()) return false;
        if (noDataText != null && noDataText.length() > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(noDataTextColor);
            mPaint.setTextSize(dp(12f));
            mPaint.setTextAlign(Paint.Align.CENTER);
            c.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
        }
        return true;
    }

    protected void drawDescription(Canvas c) {
        if (description.length() == 0) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(dp(9f));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(description, getWidth() - dp(10f), getHeight() - dp(10f), mPaint);
    }
}
