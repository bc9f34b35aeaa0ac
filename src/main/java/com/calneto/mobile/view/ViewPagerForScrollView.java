/*
 * Lets a ViewPager inside a scroll container take the height of its current page. Pages register
 * their root views by position, and resetHeight chooses which registered view sizes the pager.
 * onMeasure then measures that view with unlimited height and fixes the pager to the result.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 放在ScrollView中的ViewPager：高度随当前页内容变化。
 * 各页面通过 setObjectForPosition 登记自己的根View，切换页面后调用 resetHeight。
 */
public class ViewPagerForScrollView extends ViewPager {

    private int mCurrentPosition;
    private final Map<Integer, View> mChildrenViews = new HashMap<Integer, View>();

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * If the current page has no registered view, or it measures 0, the incoming spec is used
     * unchanged. A page whose content measures 800 px gives the pager an exact height of 800 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(mCurrentPosition);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 以 current 页的内容高度重新布局
     */
    public void resetHeight(int current) {
        mCurrentPosition = current;
        View child = mChildrenViews.get(current);
        if (child != null) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // The height switches to WRAP_CONTENT only when a view is registered for the page.
            // requestLayout runs in every case, so onMeasure picks up the new position.
            if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }
        }
        requestLayout();
    }

    public void setObjectForPosition(View view, int position) {
        // A later view for the same position replaces the earlier one.
        mChildrenViews.put(position, view);
    }
}
