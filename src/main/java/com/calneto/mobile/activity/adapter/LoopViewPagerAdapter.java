/*
 * Pager adapter that makes a finite list scroll without end: getCount reports Integer.MAX_VALUE
 * for two or more items, and every position is reduced modulo the list size to pick a cached view.
 * Subclasses supply newView for an index. Each view is created once per index, kept in mViews, and
 * re-added to the container when its position comes back. Lists of two or three items are padded
 * by repeating their entries, and getItem maps positions back onto the original entries.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class LoopViewPagerAdapter<T> extends PagerAdapter {

    private SparseArray<View> mViews;
    protected Context mContext;
    private int count;
    protected List<T> mData;
    protected boolean hasAppend = false;
    protected int appendCounts = 0;


    public LoopViewPagerAdapter(List<T> moreList, Context context) {
        mData = moreList;
        mContext = context;

        int counts = 0;

        int listCounts = mData.size();

        // 2条数据补足到4条，3条数据补足到6条
        if (listCounts > 1 && listCounts < 4) {
            if (listCounts == 2) {
                counts = 4;
            } else if (listCounts == 3) {
                counts = 6;
            }
        }

        if (counts != 0) {
            int len = counts - listCounts;
            Object[] appendData = new Object[len];

            for (int i = 0; i < len; i++) {
                appendData[i] = mData.get(i % listCounts);
            }

            for (int i = 0; i < len; i++) {
                mData.add((T) appendData[i]);
            }

            mViews = new SparseArray(counts);

            appendCounts = len;

            hasAppend = true;
        } else {
            mViews = new SparseArray(mData.size());
            // Without padding, appendCounts holds the full size and hasAppend stays false, so
            // getItem ignores appendCounts.
            appendCounts = mData.size();
        }

    }

    @Override
    public int getCount() {
        // Zero or one item gives a plain pager that does not loop.
        if (mData.size() <= 1) {
            return mData.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int safePosition = position % mData.size(); // 转换一下

        // 复用缓存的view，addView出错时忽略
        View view = mViews.get(safePosition);
        if (view == null) {
            view = newView(safePosition);
            mViews.put(safePosition, view);
        }
        try {
            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The view stays in mViews after removal, so instantiateItem can reuse it.
        int safePosition = position % mData.size();

        View view = mViews.get(safePosition);

        container.removeView(view);
    }

    public abstract View newView(int position);

    public T getItem(int position) {
        int listCounts = mData.size();

        // index is the size before padding: with [a,b,a,b] it is 2, so position 7 yields index 1,
        // which is item b.
        int index = hasAppend ? listCounts - appendCounts : listCounts;

        int safeIndex = position % index;

        return mData.get(safeIndex);
    }

}
