/*
 * Keeps a horizontal row of item views scrolling without end by moving children of one inner
 * LinearLayout from one end to the other as the scroll position passes an edge. Items go in
 * through the package-private addItem and removeAllItems. onScrollChanged does the moving, then
 * corrects the scroll offset by the moved child's width so the visible content stays still.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 首尾相接的横向滚动条：子视图由 CycleScrollAdapter 放入；
 * 向左滑过第一个子视图时把它移到末尾，向右滑到头时把最后一个移到最前，看起来可以一直滑下去。
 */
public class CycleScrollView<T> extends HorizontalScrollView {

    private LinearLayout container;
    private CycleScrollAdapter<T> adapter;

    public CycleScrollView(Context context) {
        this(context, null);
    }

    public CycleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The single LinearLayout is the only direct child, which HorizontalScrollView requires;
        // all items live inside it.
        addView(container);
    }

    public void setAdapter(CycleScrollAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public CycleScrollAdapter<T> getAdapter() {
        return adapter;
    }

    void addItem(View view) {
        container.addView(view);
    }

    void removeAllItems() {
        container.removeAllViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int count = container.getChildCount();
        // With fewer than two items, or content no wider than the view, there is nothing to rotate
        // or no room to scroll.
        if (count < 2 || container.getWidth() <= getWidth())
            return;
        View first = container.getChildAt(0);
        if (l > oldl && l > first.getWidth()) {
            // 第一个已完全移出左边：移到末尾并回退相同距离
            container.removeViewAt(0);
            container.addView(first);
            // Example: a first item 100 px wide and l = 130; after it moves to the end, everything
            // shifts left by 100, so scrolling to 30 shows the same pixels.
            scrollTo(l - first.getWidth(), 0);
        } else if (l < oldl && l <= 0) {
            View last = container.getChildAt(count - 1);
            container.removeViewAt(count - 1);
            container.addView(last, 0);
            // Putting the last item in front pushes the content right by its width, so scrolling
            // to that width keeps the view where it was.
            scrollTo(last.getWidth(), 0);
        }
    }
}
