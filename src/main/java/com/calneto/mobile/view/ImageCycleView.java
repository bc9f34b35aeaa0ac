/*
 * A banner carousel: the adapter reports a page count far larger than the banner list and maps
 * each page back by modulo, so swiping never reaches an end. A Handler runnable advances one page
 * every 3 seconds. Any touch stops it, and it is rescheduled when the finger lifts and whenever
 * paging settles. Each setImageResources call rebuilds the dot row and the adapter, and image
 * loading and clicks are passed to the ImageCycleViewListener.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calneto.mobile.R;
import com.calneto.mobile.model.BannerModule;

import java.util.ArrayList;

/**
 * 首页广告轮播：ViewPager循环显示图片（每3秒切换，手指按住时暂停），下方圆点指示当前页；
 * 图片加载和点击交给 ImageCycleViewListener。
 */
public class ImageCycleView extends LinearLayout {

    private Context mContext;
    private CycleViewPager mViewPager;
    private ViewGroup mGroup;
    /**
     * Stays null until setImageResources runs. With a single banner it has one slot, and that slot
     * is left null.
     */
    private ImageView[] mIndicators;
    /**
     * Starts empty, so the size checks in the timer and the adapter work before setImageResources
     * is called.
     */
    private ArrayList<BannerModule.BannerBean> mBanners = new ArrayList<BannerModule.BannerBean>();
    private ImageCycleViewListener mListener;
    private float mScale;
    private Handler mHandler = new Handler();

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mScale = context.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.view_banner_content, this);
        mViewPager = (CycleViewPager) findViewById(R.id.pager_banner);
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Fires after both a user swipe and an automatic advance settle, so the 3-second
                // countdown restarts from that moment.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startImageTimerTask();
                }
            }
        });
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    startImageTimerTask();
                } else {
                    stopImageTimerTask();
                }
                // false lets the ViewPager still handle the touch as a swipe; this listener only
                // pauses the timer while a finger is down.
                return false;
            }
        });
    }

    /**
     * @param height   图片高度（像素），0表示不改变布局高度
     * @param banners  广告列表
     * @param listener 加载图片与点击回调
     */
    public void setImageResources(int height, ArrayList<BannerModule.BannerBean> banners, ImageCycleViewListener listener) {
        mListener = listener;
        // A null list becomes an empty one: the count is then 0, no dots are made and no timer is
        // scheduled.
        mBanners = banners == null ? new ArrayList<BannerModule.BannerBean>() : banners;
        if (height > 0) {
            ViewGroup.LayoutParams lp = mViewPager.getLayoutParams();
            lp.height = height;
            mViewPager.setLayoutParams(lp);
        }
        mGroup.removeAllViews();
        int size = mBanners.size();
        mIndicators = new ImageView[size];
        // Dots are made only when there are two or more banners.
        for (int i = 0; i < size && size > 1; i++) {
            ImageView dot = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (6 * mScale), (int) (6 * mScale));
            lp.setMargins((int) (3 * mScale), 0, (int) (3 * mScale), 0);
            mGroup.addView(dot, lp);
            mIndicators[i] = dot;
        }
        mViewPager.setAdapter(new ImageCycleAdapter());
        // 从中间开始，左右都能循环滑动
        int start = size > 1 ? size * 1000 : 0;
        mViewPager.setCurrentItem(start);
        selectIndicator(start);
        startImageTimerTask();
    }

    private void selectIndicator(int position) {
        if (mIndicators == null || mIndicators.length == 0 || mIndicators[0] == null)
            return;
        // Maps the virtual page to a dot. Every dot gets a fresh oval drawable: the selected one
        // opaque white, the rest half-transparent white.
        int index = position % mIndicators.length;
        for (int i = 0; i < mIndicators.length; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == index ? Color.WHITE : Color.parseColor("#80ffffff"));
            mIndicators[i].setImageDrawable(d);
        }
    }

    /**
     * 开始轮播
     */
    public void startImageCycle() {
        startImageTimerTask();
    }

    /**
     * 暂停轮播
     */
    public void pushImageCycle() {
        stopImageTimerTask();
    }

    private void startImageTimerTask() {
        // Removing any pending post first keeps at most one queued, however often this is called.
        stopImageTimerTask();
        // With zero or one banner, nothing is scheduled.
        if (mBanners.size() > 1) {
            mHandler.postDelayed(mImageTimerTask, 3000);
        }
    }

    private void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    private Runnable mImageTimerTask = new Runnable() {
        @Override
        public void run() {
            // Moves forward one virtual page and reschedules itself, so cycling continues until
            // stopImageTimerTask removes it.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            startImageTimerTask();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending runnable, so it stops re-posting itself once the view leaves its
        // window.
        stopImageTimerTask();
    }

    private class ImageCycleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One or zero banners give the real count, so a single image does not page.
            return mBanners.size() > 1 ? mBanners.size() * 2000 : mBanners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Never reached with an empty list, because the count is then 0.
            final int index = position % mBanners.size();
            final BannerModule.BannerBean banner = mBanners.get(index);
            // A new ImageView is made for each page and removed in destroyItem; the listener loads
            // the image into it every time.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // index is the position in the banner list, not the virtual page number.
                        mListener.onImageClick(banner, index, v);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mListener != null) {
                mListener.displayImage(index, banner.getImg(), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void displayImage(int index, String imageURL, ImageView imageView);

        void onImageClick(BannerModule.BannerBean banner, int index, View imageView);
    }
}
