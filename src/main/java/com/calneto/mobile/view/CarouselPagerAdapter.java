/*
 * Makes a pager look endless by reporting LOOP_TIMES copies of the real pages and mapping each
 * virtual position back by remainder before a subclass builds the page. With zero or one real page
 * no looping happens. The pager starts in the middle copy, so the user can scroll a long way in
 * either direction.
 */
package com.calneto.mobile.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 循环轮播的适配器：页数放大为真实数量的很多倍，页码对真实数量取余后交给子类创建页面。
 */
public abstract class CarouselPagerAdapter<T extends CarouselViewPager> extends PagerAdapter {

    private static final int LOOP_TIMES = 1000;

    protected final T mContainer;

    public CarouselPagerAdapter(T container) {
        mContainer = container;
    }

    public abstract int getRealDataCount();

    /**
     * @param position 真实数据中的位置
     */
    public abstract Object instantiateRealItem(ViewGroup container, int position);

    @Override
    public int getCount() {
        int real = getRealDataCount();
        return real > 1 ? real * LOOP_TIMES : real;
    }

    /**
     * 从中间开始，左右都能滑动，且对应第一个真实页面
     */
    int getStartPosition() {
        int real = getRealDataCount();
        // With 4 real pages the start is 4 * 500 = 2000, and 2000 % 4 = 0, which is the first real
        // page.
        return real > 1 ? real * (LOOP_TIMES / 2) : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateRealItem(container, position % getRealDataCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
