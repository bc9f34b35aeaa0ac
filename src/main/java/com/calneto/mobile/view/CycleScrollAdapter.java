/*
 * Fills a CycleScrollView from a list. The constructor registers itself with the view and then
 * builds the items, so the view's adapter is set before any addItem call. initView empties the
 * view, then for each model creates, binds and adds one view in list order; a null list leaves the
 * view empty.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * CycleScrollView 的适配器：为每个数据建一个视图（getView）并填充（bindView），
 * 按顺序放进循环滚动视图。
 */
public abstract class CycleScrollAdapter<T> {

    protected Context mContext;
    protected List<T> mList;
    protected CycleScrollView<T> mCycleScrollView;

    public CycleScrollAdapter(List<T> list, CycleScrollView<T> cycleScrollView, Context context) {
        this.mList = list;
        this.mCycleScrollView = cycleScrollView;
        this.mContext = context;
        cycleScrollView.setAdapter(this);
        initView(list);
    }

    /**
     * 按列表重建全部子视图
     */
    protected void initView(List<T> list) {
        mCycleScrollView.removeAllItems();
        if (list == null)
            return;
        for (T model : list) {
            View view = getView(model);
            bindView(view, model);
            mCycleScrollView.addItem(view);
        }
    }

    public List<T> getList() {
        return mList;
    }

    public abstract View getView(T model);

    public abstract void bindView(View view, T model);
}
