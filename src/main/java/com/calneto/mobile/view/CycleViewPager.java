/*
 * On each press, asks the parent chain not to intercept the rest of the gesture, so horizontal
 * drags reach the pager inside a scrolling container. The events then go through normal ViewPager
 * dispatch.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 轮播用的ViewPager：首尾循环由外层（StockCycleView等）的页码处理，
 * 这里在手指按下时请求父容器不拦截，避免在列表中左右滑动被打断。
 */
public class CycleViewPager extends ViewPager {

    public CycleViewPager(Context context) {
        super(context);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
