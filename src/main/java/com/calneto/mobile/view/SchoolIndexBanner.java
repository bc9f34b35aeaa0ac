/*
 * Shows banner images in a ViewPager that looks endless: when there is data, the adapter reports a
 * fixed 100 pages and maps each page to an item by taking the page number modulo the item count. A
 * row of indicator dots is rebuilt in initBanner and resized in onPageSelected, so the dot for the
 * current item is drawn larger. A Timer thread advances mCurrentPosition every 4.5 seconds unless
 * a finger is down, then posts to the handler, which moves the pager on the UI thread. The inner
 * views come from onFinishInflate, so that must run before setBannerData; detaching stops the
 * timer and reattaching restarts it.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.utils.DensityUtil;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页轮播控件
 */
public class SchoolIndexBanner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private LinearLayout mCarouselLayout;
    private TextView mImgTitle;
    // 后期数据处理的代码，真实的数据放在这里
    private List<BannerModule.BannerBean> mBannerBeanList;
    // 显示的图片个数
    private int mShowCount;
    // page高度和间距
    private int mPageItemWidth;
    // ViewPager的页数
    private int mTotalCount = 100;
    private Context mContext;
    /**
     * Holds a page index in 0..mTotalCount-1, not an item index. The Timer thread and
     * onPageSelected both write it, and the handler reads it.
     */
    private int mCurrentPosition = 0;
    /**
     * Set while a finger is down or moving on the pager, so the timer skips its tick instead of
     * scrolling under the user.
     */
    private boolean mIsUserTouched = false;
    /**
     * Replaced in initBanner because a cancelled Timer cannot schedule new tasks.
     */
    private Timer mTimer = new Timer();

    /**
     * None of the constructors builds child views; those come from onFinishInflate.
     */
    public SchoolIndexBanner(Context context) {
        super(context);
        this.mBannerBeanList = new ArrayList<>();
        this.mContext = context;
    }

    public SchoolIndexBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mBannerBeanList = new ArrayList<>();
        this.mContext = context;
    }

    public SchoolIndexBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mBannerBeanList = new ArrayList<>();
        this.mContext = context;
    }

    // 定时器触发后在UI线程切换到当前页
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Page 99 is the last page, so instead of moving past it the pager jumps without
            // animation to page mShowCount - 1. For example, with 3 items, reaching 99 jumps to
            // page 2, which shows item 2 again, and the next tick moves on to page 3, which is
            // item 0.
            if (mCurrentPosition == mTotalCount - 1) {
                // 已滚动到动态最后一页，重置为动态的最后一页（无过渡效果）
                mViewPager.setCurrentItem(mShowCount - 1, false);
            } else {
                // Animated move to the page the timer chose; onPageSelected then updates the dots
                // and mCurrentPosition.
                mViewPager.setCurrentItem(mCurrentPosition);
            }
        }
    };


    /**
     * 设置轮播的数据
     */
    public void setBannerData(List<BannerModule.BannerBean> beanList) {
        // A null or empty list keeps the previous data, but the banner is still rebuilt below.
        if (beanList != null && beanList.size() > 0) {
            mBannerBeanList.clear();
            mBannerBeanList.addAll(beanList);
        }
        initBanner();
    }

    private void initBanner() {
        mViewPager.setAdapter(null);
        mCarouselLayout.removeAllViews();
        // 显示的图片个数，根据数据赋值
        mShowCount = mBannerBeanList.size();
        // Builds one dot per item, each with a 5dp left margin. The dot at mCurrentPosition is
        // selected and grows by 3dp, so it is 8dp square instead of 5dp.
        for (int i = 0; i < mShowCount; i++) {
            View view = new View(mContext);
            if (mCurrentPosition == i) {
                view.setSelected(true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mPageItemWidth + DensityUtil.dip2px(mContext, 3), mPageItemWidth + DensityUtil.dip2px(mContext, 3));
                params.setMargins(mPageItemWidth, 0, 0, 0);
                view.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mPageItemWidth, mPageItemWidth);
                params.setMargins(mPageItemWidth, 0, 0, 0);
                view.setLayoutParams(params);
            }
            view.setBackgroundResource(R.drawable.carousel_layout_page);
            mCarouselLayout.addView(view);
        }

        // With an empty list, getCount returns 0, so no pages are built.
        mViewPager.setAdapter(new ViewPagerAdapter());
        mViewPager.setCurrentItem(0);

        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        mIsUserTouched = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mIsUserTouched = false;
                        break;
                }

                // Returning false leaves the event to the ViewPager, so swiping still works; the
                // listener only records whether the user is touching.
                return false;
            }
        });

        /**
         * 定时器 定时执行ViewPager的setCurrentItem
         */
        if (mTimer != null) {
            // Cancelling the previous schedule means repeated initBanner calls, from new data or
            // reattaching, do not leave two timers ticking.
            mTimer.cancel();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!mIsUserTouched) {
                        // Runs on the Timer thread; the modulo keeps the page in 0..99. The view
                        // change is left to the handler because views must be changed on the UI
                        // thread.
                        mCurrentPosition = (mCurrentPosition + 1) % mTotalCount;
                        handler.sendEmptyMessage(100);
                    }
                }
            }, 4500, 4500);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated here rather than in the constructors, so mViewPager, the dot row and the title
        // exist only after inflation finishes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.carousel_layout2, null);
        mViewPager = (ViewPager) view.findViewById(R.id.gallery);
        mCarouselLayout = (LinearLayout) view.findViewById(R.id.CarouselLayoutPage);
        mImgTitle = (TextView) view.findViewById(R.id.bannerTitle);
        // 指示点的尺寸和间距
        mPageItemWidth = DensityUtil.dip2px(mContext, 5);
        // Registers this view for page callbacks so onPageSelected keeps the dots in step with the
        // pager.
        mViewPager.addOnPageChangeListener(this);
        addView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds only when data was already set, which restarts the timer cancelled in
        // onDetachedFromWindow.
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            initBanner();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Drops pending page-change messages so none reaches the pager after detaching.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("CarouselView", "onPageScrolled was invoke()");
    }

    @Override
    public void onPageSelected(int position) {
        // position is a page index, and position % mShowCount picks the dot; page 7 with 3 items
        // selects dot 1.
        mCurrentPosition = position;
        int count = mCarouselLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mCarouselLayout.getChildAt(i);
            if ((position % mShowCount) == i) {
                view.setSelected(true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mPageItemWidth + DensityUtil.dip2px(mContext, 3), mPageItemWidth + DensityUtil.dip2px(mContext, 3));
                params.setMargins(mPageItemWidth, 0, 0, 0);
                view.setLayoutParams(params);
            } else {
                view.setSelected(false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mPageItemWidth, mPageItemWidth);
                params.setMargins(mPageItemWidth, 0, 0, 0);
                view.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("CarouselView", "onPageScrollStateChanged was invoke()");
    }

    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Zero pages when there is no data, which also keeps instantiateItem from taking a
            // modulo by zero.
            return mShowCount == 0 ? 0 : mTotalCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        // 页码取模得到真实数据的下标
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            position = position % mShowCount;
            // A fresh ImageView is built for every instantiated page, and destroyItem removes it
            // again.
            View view = SchoolIndexBanner.this.addBannerView(position);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // Same reset as in the handler, applied whenever the adapter finishes an update while
            // the pager stands on the last page, for example after a swipe.
            if (mViewPager.getCurrentItem() == mTotalCount - 1) {
                // 已滚动到动态最后一页，重置为动态的最后一页（无过渡效果）
                int i = mShowCount - 1;
                mViewPager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * 动态添加页面的方法
     */
    private View addBannerView(final int index) {
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        try {
            // The title shown is that of the item before index, wrapping to the last item when
            // index is 0. If a lookup throws, the exception is printed and the image may be left
            // without its URL tag.
            mImgTitle.setText(mBannerBeanList.get(index - 1 < 0?mBannerBeanList.size() -1:index -1).getTitle());
            // The tag carries the link URL that the click listener reads.
            image.setTag(mBannerBeanList.get(index).getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with a non-empty URL tag opens WebViewActivity through the hosting
                // BaseFragmentActivity; with any other context the click does nothing.
                if (v.getTag() != null && !TextUtils.isEmpty(v.getTag().toString())) {
                    try {
                        if (mContext instanceof BaseFragmentActivity)
                            ((BaseFragmentActivity) mContext).goToTargetActivity(v.getTag().toString(), WebViewActivity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (mBannerBeanList != null && mBannerBeanList.size() > 0)
            ImageLoaderUtil.load(mContext, mBannerBeanList.get(index).getImg(), image, R.drawable.school_image_default_big);
        return image;
    }
}
