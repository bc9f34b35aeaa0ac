/*
 * Shows a row of equal-width CustomTabView2 tabs, one per title, whose highlight follows a
 * ViewPager. Setup runs in a fixed order. First the setters store titles and drawables, then
 * initTabColumn builds the tabs. After that, setViewPager and setFragments must come before
 * initFragment, which installs the adapter and page listener. Clicking a tab moves the pager, and
 * onPageSelected then calls selectTab, which keeps columnSelectIndex as the shared current index.
 * Both initView and initFragment cast the Context to FragmentActivity, so another Context type
 * fails with ClassCastException.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CustomFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * tab 样式
 */
public class CustomTagPageIndicator2 extends LinearLayout{

    LinearLayout layout;
    Context mContext;
    //拖拽的View
    ViewPager mPager;

    Drawable selected;
    Drawable unSelect;
    boolean isLeft;
    //分割线是否隐藏
    boolean hide;

    /**
     * Titles in page order; initTabColumn does nothing until this is set.
     */
    ArrayList<String> mContents;

    // 获取屏幕宽度
    private int mScreenWidth = 0;
    /**
     * selectTab stores the current tab here so that a rebuilt row highlights it again.
     */
    private int columnSelectIndex = 0;

    private ArrayList<Fragment> fragments;

    public CustomTagPageIndicator2(Context context) {
        super(context);
        initView(context);
    }

    public CustomTagPageIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomTagPageIndicator2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public CustomTagPageIndicator2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The display metrics come from the activity's WindowManager, which requires the Context to be
     * a FragmentActivity.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_tag_page_indicator, this);

        layout = (LinearLayout)view.findViewById(R.id.custom_tag_page_indicator_layout);


        DisplayMetrics dm = new DisplayMetrics();
        ((FragmentActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
    }

    public void setTabContent(ArrayList<String> contents) {
        this.mContents = contents;
    }

    public void setViewPager(ViewPager pager) {
        this.mPager = pager;
    }

    /**
     * setTabContent and setTitleDrawable must be called first, since each tab takes the drawables
     * once at creation. With an empty list, the row is cleared and left empty.
     */
    public void initTabColumn() {

        if(mContents == null) {
            return;
        }
        layout.removeAllViews();
        int count = mContents.size();
        // Weight sum equals the count and each tab weighs 1 with width 0; three tabs in a 900 px
        // row get 300 px each.
        layout.setWeightSum(count);

        for(int i = 0 ; i < count; i++) {
            LinearLayout.LayoutParams params =  new LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT, 1);
            CustomTabView2 view = new CustomTabView2(mContext);
            view.setTitleDrawable(selected, unSelect, false);
            view.setId(i);
            view.setTitle(mContents.get(i));
            // The first tab starts highlighted and the others plain, and the tab at
            // columnSelectIndex is highlighted too.
            if(i != 0 ){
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
                        CustomTabView2 view = (CustomTabView2)layout.getChildAt(i);
                        if( view!= v) {
                            view.selectTab(false);
                        } else {
                            view.selectTab(true);
                            mPager.setCurrentItem(i);
                        }
                    }
                }
            });

            // Child index i is both title i and page i, which the click handler and selectTab rely
            // on.
            layout.addView(view, i, params);
        }
    }

    private void selectTab(int i) {

        // 设置字体颜色高亮
        columnSelectIndex = i;
        for (int j = 0; j < layout.getChildCount(); j++) {

            View checkView = layout.getChildAt(i);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            int i2 = l + k / 2 - mScreenWidth / 2;
        }
        for (int j = 0; j < layout.getChildCount(); j++) {

            CustomTabView2 checkView = (CustomTabView2) layout.getChildAt(j);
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
     * A null mPager throws NullPointerException here, so setViewPager and setFragments have to
     * come first.
     */
    public void initFragment() {

        FragmentActivity activity = (FragmentActivity) mContext;
        CustomFragmentPagerAdapter mAdapter = new CustomFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments);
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

        // Called both after a swipe and after a tab click changes the page, so the highlight stays
        // in step with the pager.
        @Override
        public void onPageSelected(int position) {
            mPager.setCurrentItem(position);
            selectTab(position);
        }
    };

    public void setHideBottomLine(boolean hide){
        this.hide = hide;
    }

    public void setTitleDrawable(Drawable selected, Drawable unSelect, boolean isLeft){
        this.selected = selected;
        this.unSelect = unSelect;
        this.isLeft = isLeft;
    }
}
