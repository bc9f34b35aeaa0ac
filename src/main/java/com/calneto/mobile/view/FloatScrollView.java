/*
 * A PullableScrollView that, after each scroll change, reports the new vertical scroll offset to
 * an optional listener.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pulltorefresh.pullableview.PullableScrollView;

/**
 * 可上拉/下拉刷新的ScrollView，滚动时把纵向位置通知给监听者（用于悬浮栏的吸顶）。
 */
public class FloatScrollView extends PullableScrollView {

    private OnScrollListener onScrollListener;

    public FloatScrollView(Context context) {
        super(context);
    }

    public FloatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handles the change first, and the listener is told afterwards.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only t, the new scrollY, is passed on; the horizontal and old positions are dropped.
            // Nothing is reported while no listener is set.
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 当前纵向滚动距离
         */
        void onScroll(int scrollY);
    }
}
