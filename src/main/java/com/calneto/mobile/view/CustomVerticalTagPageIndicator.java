/*
 * Lays out a scrollable row of icon-and-title tabs, one per CustomVerticalTabviewData, and keeps
 * the highlighted tab in step with a ViewPager. The tabs wrap their content inside a
 * HorizontalScrollView, so the row can be wider than the screen. Selecting a page scrolls the
 * strip so that its tab sits in the middle. Setup order: setTabContent then initTabColumn for the
 * tabs, and setViewPager and setFragments then initFragment for paging. On each page change, an
 * optional OnTitleChangeListener receives the new tab's title.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CustomFragmentPagerAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;

import java.util.ArrayList;

public class CustomVerticalTagPageIndicator extends HorizontalScrollView {

    LinearLayout layout;
    Context mContext;
    //拖拽的View
    ViewPager mPager;

    /**
     * Tab data in page order; onPageSelected indexes this list by page position, so it needs one
     * entry for every page.
     */
    ArrayList<CustomVerticalTabviewData> mContents;

    // 获取屏幕高度
    private int mScreenHeight = 0;
    private int columnSelectIndex = 0;

    private ArrayList<Fragment> fragments;

    public CustomVerticalTagPageIndicator(Context context) {
        super(context);
        initView(context);
    }

    public CustomVerticalTagPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomVerticalTagPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public CustomVerticalTagPageIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The Context is cast to BaseFragmentActivity to read display metrics, so any other Context
     * type throws ClassCastException.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_vertical_tag_page_indicator, this);

        layout = (LinearLayout)view.findViewById(R.id.custom_vertical_tag_page_indicator_layout);


        DisplayMetrics dm = new DisplayMetrics();
        ((BaseFragmentActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenHeight = dm.heightPixels;
    }

    public void setTabContent(ArrayList<CustomVerticalTabviewData> contents) {
        mContents = contents;
    }

    public void setViewPager(ViewPager pager) {
        this.mPager = pager;
    }

    public void initTabColumn() {

        if(mContents == null) {
            return;
        }
        layout.removeAllViews();
        int count = mContents.size();

        for(int i = 0 ; i < count; i++) {
            // Each tab keeps its own wrapped width, with no weights, which is what lets the row
            // overflow and scroll.
            LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            CustomVerticalTabView view = new CustomVerticalTabView(mContext);
            view.setId(i);
            view.setTitle(mContents.get(i).getTitle());
            view.setSelectedIcon(mContents.get(i).getSelectedIconResId());
            view.setUnselectedIcon(mContents.get(i).getUnSelectedIconResId());

            // Tab 0 starts highlighted and the rest plain; the tab at columnSelectIndex is
            // highlighted as well.
            if(i != 0){
                view.selectTab(false);
            }else {
                view.selectTab(true);
            }

            //设置默认首个选中
            if(columnSelectIndex == i) {
                view.selectTab(true);
            }

            //点击的时候回调
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for(int i = 0; i < layout.getChildCount() ; i++) {
                        CustomVerticalTabView view = (CustomVerticalTabView)layout.getChildAt(i);
                        if( view!= v) {
                            view.selectTab(false);
                        } else {
                            view.selectTab(true);
                            mPager.setCurrentItem(i);
                        }
                    }
                }
            });

            layout.addView(view, i, params);
        }
    }

    /**
     * Scrolls the strip toward tab i, then marks only tab i as selected and keeps i in
     * columnSelectIndex for later rebuilds.
     */
    private void selectTab(int i) {

        // 设置字体颜色高亮
        columnSelectIndex = i;
        for (int j = 0; j < layout.getChildCount(); j++) {

            View checkView = layout.getChildAt(i);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // The offset subtracts half the strip's visible width from the tab's center, so the
            // tab ends up centered horizontally.
            // smoothScrollTo runs once for each child, always with this same target.
            int i2 = l + k / 2 - getWidth() / 2;
            // Example: a tab with left edge 300 and width 120 in a strip 400 px wide gives 300 +
            // 60 - 200 = 160, so the strip scrolls to x 160.
            smoothScrollTo(i2, 0);
        }
        for (int j = 0; j < layout.getChildCount(); j++) {

            CustomVerticalTabView checkView = (CustomVerticalTabView) layout.getChildAt(j);
            if (j == i) {
                checkView.selectTab(true);
                columnSelectIndex = i;
            } else {
                checkView.selectTab(false);
            }
        }

    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    /**
     * The adapter is built with null and then gets the list through setFragments, so setFragments
     * and setViewPager must both run before this call.
     */
    public void initFragment() {

        FragmentActivity activity = (FragmentActivity) mContext;
        CustomFragmentPagerAdapter mAdapter = new CustomFragmentPagerAdapter(activity.getSupportFragmentManager(), null);
        mAdapter.setFragments(fragments);
        mPager.setAdapter(mAdapter);
        mPager.setOnPageChangeListener(pageListener);

    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // When a listener is set, it receives the selected page's title; a position past the end
        // of mContents throws IndexOutOfBoundsException.
        @Override
        public void onPageSelected(int position) {
            mPager.setCurrentItem(position);
            selectTab(position);
            if(listener != null) {
                listener.onChagned(mContents.get(position).getTitle());
            }
        }
    };

    /**
     * Optional; while it is null, page changes trigger no title callback.
     */
    OnTitleChangeListener listener;

    public void setOnTitleChangeListener(OnTitleChangeListener listener) {
        this.listener = listener;
    }
    /**
     * Implemented by the host to receive the title of each newly selected page.
     */
    public interface OnTitleChangeListener {
        void onChagned(String text);
    }
}
