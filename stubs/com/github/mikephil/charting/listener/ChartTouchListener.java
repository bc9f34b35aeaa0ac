/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a chart's touch handling: the fork's raw down/move/up/cancel hooks, taps that
 * highlight the nearest entry (OnChartValueSelectedListener), and the OnChartGestureListener callbacks. */
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    /** Fork: raw touch hooks, called for every event before any gesture handling. */
    public interface IOnCalnetoTouchLisenter {
        void onActionDown(float x, float y);
        void onActionUp(float x, float y);
        void onActionMove(float x, float y);
        void onActionCancel(float x, float y);
    }

    protected static final int NONE = 0, DRAG = 1, ZOOM = 2;

    protected final Chart<?> mChart;
    protected final GestureDetector mGestureDetector;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected int mTouchMode = NONE;
    protected Highlight mLastHighlighted;
    protected boolean mKline;
    private IOnCalnetoTouchLisenter calnetoTouchListener;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void setCalnetoTouchLisenter(IOnCalnetoTouchLisenter l) { calnetoTouchListener = l; }
    public Highlight getLastHighlighted() { return mLastHighlighted; }
    public void setLastHighlighted(Highlight h) { mLastHighlighted = h; }
    /** Fork: 0 ends the drag or zoom in progress. */
    public void setTouchMode(int mode) { mTouchMode = mode; }
    /** Fork: the chart is a K-line chart. */
    public void setKline(boolean kline) { mKline = kline; }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (calnetoTouchListener != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: calnetoTouchListener.onActionDown(x, y); break;
                case MotionEvent.ACTION_MOVE: calnetoTouchListener.onActionMove(x, y); break;
                case MotionEvent.ACTION_UP: calnetoTouchListener.onActionUp(x, y); break;
                case MotionEvent.ACTION_CANCEL: calnetoTouchListener.onActionCancel(x, y); break;
                default: break;
            }
        }
        if (!mChart.isTouchEnabled() || mChart.getData() == null) return false;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            mTouchMode = NONE;
            if (l != null) l.onChartGestureStart(e, mLastGesture);
        }
        mGestureDetector.onTouchEvent(e);
        onMotion(e);
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mTouchMode = NONE;
            if (l != null) l.onChartGestureEnd(e, mLastGesture);
        }
        return true;
    }

    /** Drag and zoom; charts that cannot be moved ignore them. */
    protected void onMotion(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (mChart.isHighlightPerTapEnabled()) {
            Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
            mChart.highlightValue(h == null || h.equalTo(mLastHighlighted) ? null : h, true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (mTouchMode != DRAG) mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }
}
