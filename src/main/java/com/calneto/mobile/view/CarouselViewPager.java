/*
 * Advances the pager on a main-thread timer. startTimer posts mNextPage after timeOut seconds, and
 * the runnable moves one page forward and reposts itself while running stays true. cancelTimer
 * clears the flag and any pending post, which ends the chain. Touches pause the timer on press and
 * restart it on release, but only after setHasData(true). Setting a CarouselPagerAdapter jumps,
 * without animation, to its middle start position.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动轮播的ViewPager，配合CarouselPagerAdapter做无限循环。
 * setTimeOut 设置翻页间隔（秒），startTimer 开始自动翻页，手指按住时暂停。
 */
public class CarouselViewPager extends ViewPager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int timeOut = 3;
    private boolean hasData;
    private boolean running;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // Pages only when there is data and more than one page, but the chain keeps running
            // either way, so paging resumes once both hold.
            if (hasData && adapter != null && adapter.getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            if (running) {
                mHandler.postDelayed(this, timeOut * 1000L);
            }
        }
    };

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeOut(int seconds) {
        // Intervals below one second are raised to one, so 0 or a negative value gives a 1-second
        // period.
        timeOut = Math.max(1, seconds);
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof CarouselPagerAdapter) {
            setCurrentItem(((CarouselPagerAdapter<?>) adapter).getStartPosition(), false);
        }
    }

    public void startTimer() {
        // Removing any pending post first stops repeated starts from running two chains at once.
        cancelTimer();
        running = true;
        mHandler.postDelayed(mNextPage, timeOut * 1000L);
    }

    public void cancelTimer() {
        running = false;
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (hasData) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                cancelTimer();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startTimer();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
