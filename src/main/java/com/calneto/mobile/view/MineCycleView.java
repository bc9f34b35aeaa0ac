/*
 * Horizontal pager that shows a list of Mine items six per page and turns pages by itself.
 * setImageResources sets count and the adapter, then starts the timer. The timer posts one
 * Runnable on a Handler that moves to the next page, and the pager's return to idle posts it
 * again, which keeps the cycle going. Touching the pager holds the timer until the finger lifts.
 * The adapter builds each page as a row of six cells whose clicks go to a StockCycleViewListener.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calneto.mobile.R;
import com.calneto.mobile.model.Mine;

import java.util.ArrayList;
import java.util.List;

public class MineCycleView extends LinearLayout {

    private CycleViewPager mViewPager = null;
    private Context mContext;

    private LinearLayout mLayout = null;
    private ViewGroup mGroup;

    private LinearLayout[] mLayouts = null;
    private StockCycleAdapter mAdvAdapter;

    private float mScale;

    private int mImageIndex = 1;
    private int count;

    public MineCycleView(Context context) {
        // This constructor delegates to the attribute constructor, which inflates the layout.
        this(context, null);
    }

    public MineCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.mScale = context.getResources().getDisplayMetrics().density;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_banner_content, this);

        mViewPager = (CycleViewPager) findViewById(R.id.pager_banner);
        // This listener also restarts the timer after a manual swipe settles, so a swipe pushes
        // the next automatic turn back by a full 2.5 s.
        mViewPager.setOnPageChangeListener(new GuidePageChangeListener());
        mViewPager.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any action other than ACTION_UP, such as DOWN or MOVE, removes the pending turn,
                // and UP posts a fresh one. Returning false leaves the touch to the pager, so
                // swiping still works.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    stopImageTimerTask();
                } else {
                    startImageTimerTask();
                }
                return false;
            }
        });
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);

        // The viewGroup from the inflated layout is hidden and not used again here.
        mGroup.setVisibility(View.GONE);
    }

    public void setImageResources(List<Mine> resImgeMine, StockCycleViewListener imageCycleViewListener) {

        if (resImgeMine != null) {

            // Ceiling division into pages of six: 13 items give (13 + 5) / 6 = 3 pages, 12 give 2
            // and 0 give 0, matching the adapter's getCount.
            count = (resImgeMine.size() + 5) / 6;
        }
        mAdvAdapter = new StockCycleAdapter(mContext, resImgeMine, imageCycleViewListener);
        mViewPager.setAdapter(mAdvAdapter);
        startImageTimerTask();
    }

    /**
     * 开始轮播
     * */
    public void startImageCycle() {
        startImageTimerTask();
    }

    /**
     * 暂停轮播，节省资源
     * */
    public void pushImageCycle() {
        stopImageTimerTask();
    }

    public void nextPage() {
        // Steps one item forward with no wrap, unlike the timer task.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    }

    /**
     * 开始轮播图切换
     */
    private void startImageTimerTask() {
        // Removing any pending task first keeps at most one turn queued, however often touch, idle
        // and setImageResources call this.
        stopImageTimerTask();
        // 图片每2.5秒钟切换一次
        mHandler.postDelayed(mImageTimerTask, 2500);

    }

    /**
     * 停止轮播图切换
     */
    private void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * The no-argument Handler uses the Looper of the thread that builds the view.
     */
    private Handler mHandler = new Handler();

    /**
     * 图片自动轮播Task
     */
    private Runnable mImageTimerTask = new Runnable() {

        @Override
        public void run() {
            // This task changes the page once pages are set; the scroll settling reschedules it.
            if (count > 0) {
                // The next page after the current one, wrapping from the last page to the first;
                // for 3 pages the pages go 1, 2, 0, 1.
                mImageIndex = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(mImageIndex);
            }
        }
    };

    /**
     * 轮播图片状态监听
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {

        }

    }

    /**
     * 填充ViewPager的页面适配器
     *
     */
    private class StockCycleAdapter extends PagerAdapter {
        /**
         * The constructor replaces this empty list with the caller's list itself, not a copy.
         */
        private List<Mine> mStockList = new ArrayList<Mine>();
        private Context mContext;
        private StockCycleViewListener mImageCycleViewListener;

        public StockCycleAdapter(Context mContext, List<Mine> list, StockCycleViewListener imageCycleViewListener) {
            this.mContext = mContext;
            this.mStockList = list;
            this.mImageCycleViewListener = imageCycleViewListener;
        }

        @Override
        public int getCount() {
            // Same ceiling division as count; a partial last page still counts, so 7 items give 2
            // pages.
            return (mStockList.size() + 5) / 6;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the page LinearLayout returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((LinearLayout) object);
        }

        /**
         * 创建每页视图
         * */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LinearLayout layout = new LinearLayout(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(lp);
            // Adds six equal-weight cells, bound to the page's six Mines in order; cells past the
            // end of the list stay blank.
            for (int i = 0; i < 6; i++) {
                // The item index is page × 6 + cell, so page 2, cell 3 reads item 15.
                final Mine stock = position * 6 + i < mStockList.size() ? mStockList.get(position * 6 + i) : null;
                CustomMineViewForHorizontal custom = new CustomMineViewForHorizontal(mContext);
                if (stock != null) {
                    custom.bindData(stock);
                }
                custom.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Blank cells are clickable too; they pass a null Mine along with the page
                        // position, not the item index.
                        mImageCycleViewListener.onStockClick(stock, position, v);
                    }
                });
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f);
                layout.addView(custom, llp);
            }
            // The tag holds the page position as a string, such as "2".
            layout.setTag(position + "");
            container.addView(layout);
            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are identified by the layout object itself, as returned from instantiateItem.
            return view == o;
        }
    }

    /**
     * 轮播控件的监听事件
     *
     */
    public static interface StockCycleViewListener {
        /**
         * 单击图片事件
         * @param position
         * @param imageView
         */
        public void onStockClick(Mine stock, int position, View imageView);
    }
}
