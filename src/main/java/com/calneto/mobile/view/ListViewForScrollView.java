/*
 * Measures the pull-to-refresh list at its full content height, so a surrounding ScrollView does
 * the scrolling instead of the list, and flags when a measure pass is in progress.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pulltorefresh.pullableview.PullableListView;

/**
 * 能在ScrollView.ScrollView中完全展开的ListView
 */
public class ListViewForScrollView extends PullableListView {

    /**
     * True from onMeasure until the next onLayout, and reported by isMeasure.
     */
    private boolean isMeasure = false;

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isMeasure() {
        return isMeasure;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so Integer.MAX_VALUE >> 2 is the
        // largest size it can carry, and AT_MOST with that size lets the list grow to fit all its
        // rows.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        isMeasure = true;
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        isMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
