/*
 * Shows a horizontally scrolling row of tabs, one per page of a ViewPager, and keeps it in step
 * with the pager. setCustomTabView and setSelectedIndicatorColors should be called before
 * setViewPager, which clears the strip, registers an internal page listener and builds the tabs
 * from the adapter. During swipes that listener passes the position and offset to TabStrip, which
 * slides an indicator under the tabs, and scrolls this view along. On selection it marks only the
 * current tab as selected, then forwards every event to the listener set with
 * setOnPageChangeListener.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;

/**
 * ViewPager的标签栏：每页一个标签（标题+可选副标题），选中标签处于selected状态，
 * 下方指示条随页面滑动。
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Indicator thickness in dp; TabStrip converts it to pixels once, giving 6 px at density 3.
     */
    private static final int INDICATOR_HEIGHT_DIP = 2;

    /**
     * 0 means no custom layout, and populateTabStrip then creates plain centred TextView tabs.
     */
    private int mTabViewLayoutId;
    private int mTabViewTextViewId;
    private int mTabViewSubheadViewId;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    /**
     * The only direct child; setFillViewport stretches it to the viewport, so tabs with equal
     * weights share the visible width.
     */
    private final TabStrip mTabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * @param layoutResId  标签布局
     * @param textViewId   布局中显示标题的TextView
     * @param subheadViewId 布局中显示副标题的TextView（CommonStatePagerAdapter.getSubheadTitle）
     */
    public void setCustomTabView(int layoutResId, int textViewId, int subheadViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
        mTabViewSubheadViewId = subheadViewId;
    }

    /**
     * Forwarded to TabStrip, which cycles through the colors by tab index and ignores a null or
     * empty array.
     */
    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Stored so the internal pager listener can pass each event on after updating the tabs; it is
     * never added to the pager itself.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Tabs are built from the adapter only at this moment, so a later change in page count needs
     * another call. Passing null leaves the strip empty.
     */
    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    /**
     * Adds one tab per adapter page in index order, so child i of the strip always belongs to page
     * i; the click handler, scrollToTab and TabStrip all rely on this.
     */
    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView titleView = null;
            TextView subheadView = null;
            // The custom layout is inflated without being attached, so the strip's LayoutParams
            // set below apply. The title and subhead views are then looked up by the ids given to
            // setCustomTabView.
            if (mTabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                titleView = (TextView) tabView.findViewById(mTabViewTextViewId);
                if (mTabViewSubheadViewId != 0) {
                    subheadView = (TextView) tabView.findViewById(mTabViewSubheadViewId);
                }
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            // A default tab shows the title itself; a custom layout without the title id shows no
            // title.
            if (titleView == null && tabView instanceof TextView) {
                titleView = (TextView) tabView;
            }
            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            // Only CommonStatePagerAdapter supplies subheads; with any other adapter, or an empty
            // subhead, the subhead view is hidden.
            if (subheadView != null) {
                CharSequence subhead = adapter instanceof CommonStatePagerAdapter
                        ? ((CommonStatePagerAdapter) adapter).getSubheadTitle(i) : null;
                subheadView.setText(subhead);
                subheadView.setVisibility(TextUtils.isEmpty(subhead) ? View.GONE : View.VISIBLE);
            }
            // A width of zero with weight 1 makes every tab the same width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tabView, lp);
            // Marks the pager's current page right away, so a selector in the tab layout can style
            // it before any page event arrives.
            tabView.setSelected(i == mViewPager.getCurrentItem());
        }
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * If the strip has not been laid out yet, the current tab's left edge is still 0 and the view
     * stays scrolled to the start.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scrolls so that the tab's left edge plus positionOffset pixels lines up with the left of
     * this view; an index outside the strip is ignored.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        int tabStripChildCount = mTabStrip.getChildCount();
        if (tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            scrollTo(selectedChild.getLeft() + positionOffset, 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int mScrollState;

        /**
         * The extra offset moves the strip as far as the drag has progressed through the current
         * tab. For example, a 200 px tab at offset 0.25 adds 50 px.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position >= 0 && position < mTabStrip.getChildCount()) {
                mTabStrip.onViewPagerPageChanged(position, positionOffset);
                View selectedTitle = mTabStrip.getChildAt(position);
                int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
                scrollToTab(position, extraOffset);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        /**
         * While the pager is dragging or settling, onPageScrolled already moves the indicator and
         * the scroll. They are set here only when the page changes without any scrolling.
         */
        @Override
        public void onPageSelected(int position) {
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * 放置标签的横向条，在选中标签下方画指示条。
     */
    private static class TabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorHeight;
        private int[] mIndicatorColors = {Color.parseColor("#F24957")};
        /**
         * The page the indicator starts from and how far it has moved toward the next tab (0 to
         * 1); both are set by onViewPagerPageChanged.
         */
        private int mSelectedPosition;
        private float mSelectionOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default, so this is needed for the indicator to be
            // drawn at all.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            mIndicatorHeight = (int) (INDICATOR_HEIGHT_DIP * context.getResources().getDisplayMetrics().density);
        }

        void setSelectedIndicatorColors(int... colors) {
            if (colors != null && colors.length > 0) {
                mIndicatorColors = colors;
                invalidate();
            }
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        /**
         * Draws the indicator as a bar mIndicatorHeight tall along the bottom edge. Its colour is
         * picked by the selected index modulo the number of colours, so three colours and position
         * 4 give colors[1].
         */
        @Override
        protected void onDraw(Canvas canvas) {
            int childCount = getChildCount();
            if (childCount == 0 || mSelectedPosition >= childCount) {
                return;
            }
            View selected = getChildAt(mSelectedPosition);
            float left = selected.getLeft();
            float right = selected.getRight();
            int color = mIndicatorColors[mSelectedPosition % mIndicatorColors.length];
            // Blends both edges toward the next tab. With offset 0.5, a tab at 0..200 and the next
            // at 200..400 give an indicator from 100 to 300. The last tab never blends because
            // there is no next tab.
            if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                View next = getChildAt(mSelectedPosition + 1);
                left = mSelectionOffset * next.getLeft() + (1f - mSelectionOffset) * left;
                right = mSelectionOffset * next.getRight() + (1f - mSelectionOffset) * right;
            }
            mIndicatorPaint.setColor(color);
            int height = getHeight();
            canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
        }
    }
}
