/*
 * Carousel of stock pages. Each page shows three stock cells side by side, built from one
 * StockForHorizontal, and the pager steps to the next page 2500 ms after it comes to rest.
 * setImageResources installs the adapter and page count and starts the timer. Touches and
 * startImageCycle or pushImageCycle pause or resume it. A click on a cell is passed to
 * StockCycleViewListener with the stock, the page index and the clicked view.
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
import com.calneto.mobile.model.Stock;
import com.calneto.mobile.model.StockForHorizontal;

import java.util.ArrayList;

/**
 * 自定义股票轮播
 */
public class StockCycleView extends LinearLayout
{
    private Context mContext = null;
    private CycleViewPager mBannerPager = null;
    private LinearLayout mLayout = null;
    private LinearLayout[] mLayouts = null;
    private ViewGroup mGroup;
    private StockCycleAdapter mAdvAdapter;
    /**
     * Page count, set only when a non-empty list is given; while it is 0 the timer task does
     * nothing.
     */
    private int count;
    private float mScale;
    /**
     * Page index used by the timer: the page after the current one, wrapping from the last page
     * back to 0.
     */
    private int mImageIndex = 1;
    /**
     * Created with the constructing thread's looper, so timed page changes run on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable mImageTimerTask = new Runnable()
    {

        @Override
        public void run()
        {
            if (count == 0)
            {
                return;
            }
            // With 3 pages, the pages go 1, 2, 0, 1.
            mImageIndex = (mBannerPager.getCurrentItem() + 1) % count;
            mBannerPager.setCurrentItem(mImageIndex);
        }
    };

    public StockCycleView(Context context)
    {
        this(context, null);
    }

    @SuppressWarnings("deprecation")
    public StockCycleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        mScale = context.getResources().getDisplayMetrics().density;
        // Inflated with this view as root, so the lookups below search inside this view.
        LayoutInflater.from(context).inflate(R.layout.view_banner_content, this);
        mBannerPager = (CycleViewPager) findViewById(R.id.pager_banner);
        mBannerPager.setOnPageChangeListener(new GuidePageChangeListener());
        mBannerPager.setOnTouchListener(new OnTouchListener()
        {

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Every action other than ACTION_UP, ACTION_CANCEL included, removes the pending
                // step. Returning false leaves the event to the pager, so swiping still works.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    startImageTimerTask();
                }
                else
                {
                    stopImageTimerTask();
                }
                return false;
            }
        });
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
        mGroup.setVisibility(View.GONE);
    }

    public void setImageResources(ArrayList<StockForHorizontal> stockList, StockCycleViewListener imageCycleViewListener)
    {
        // A null or empty list changes nothing: the old adapter, count and timer stay as they
        // were.
        if (stockList != null && stockList.size() > 0)
        {
            count = stockList.size();
            mAdvAdapter = new StockCycleAdapter(mContext, stockList, imageCycleViewListener);
            mBannerPager.setAdapter(mAdvAdapter);
            startImageTimerTask();
        }
    }

    public void startImageCycle()
    {
        startImageTimerTask();
    }

    public void pushImageCycle()
    {
        stopImageTimerTask();
    }

    /**
     * Unlike the timer task, this adds 1 with no wrap-around and does not touch the timer.
     */
    public void nextPage(){
        mBannerPager.setCurrentItem(mBannerPager.getCurrentItem()+1);
    }

    /**
     * 开始轮播
     */
    private void startImageTimerTask()
    {
        // Removing first keeps at most one step queued, so repeated starts never speed up paging.
        stopImageTimerTask();
        mHandler.postDelayed(mImageTimerTask, 2500);
    }

    /**
     * 停止轮播
     */
    private void stopImageTimerTask()
    {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener
    {

        @Override
        public void onPageScrollStateChanged(int state)
        {
            // 0 is ViewPager.SCROLL_STATE_IDLE. The timer task does not repost itself, so the next
            // step is queued here each time a swipe or a timed page change comes to rest.
            if (state == 0)
            {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
        }

        @Override
        public void onPageSelected(int position)
        {
        }

    }

    /**
     * Keeps the caller's list object itself and builds one horizontal row per page.
     */
    private class StockCycleAdapter extends PagerAdapter
    {
        private ArrayList<StockForHorizontal> mStockList = new ArrayList<>();
        private StockCycleViewListener mImageCycleViewListener;
        private Context mContext;

        public StockCycleAdapter(Context context, ArrayList<StockForHorizontal> stockList, StockCycleViewListener imageCycleViewListener)
        {
            this.mContext = context;
            this.mStockList = stockList;
            this.mImageCycleViewListener = imageCycleViewListener;
        }

        @Override
        public int getCount()
        {
            return mStockList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position)
        {

            LinearLayout layout = new LinearLayout(mContext);
            layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Each page reads stocks 0 to 2, so every StockForHorizontal must hold at least three
            // entries. A null entry shows the "more" cell instead of stock data.
            for (int i = 0; i < 3; i++)
            {
                final int finalI = i;
                final Stock stock = mStockList.get(position).getStocks().get(i);
                CustomStockViewForHorizontal stockView = new CustomStockViewForHorizontal(mContext);
                if (stock != null)
                {
                    stockView.setStockData(stock.getStock_name(),stock.getPrice(),stock.isUp(),stock.getChanged(),stock.getRate(),true);
                }
                else
                {
                    stockView.showMore();
                }


                stockView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The stock is looked up again at click time and is null for a "more"
                        // cell.
                        mImageCycleViewListener.onStockClick(mStockList.get(position).getStocks().get(finalI), position, v);
                    }
                });
                // Zero width with weight 1 splits the row into three equal cells.
                layout.addView(stockView,new LayoutParams(0, LayoutParams.WRAP_CONTENT,1.0f));
            }
            layout.setTag("" + position);
            view.addView(layout);

            // The row itself is the page key; this matches the identity check in isViewFromObject
            // and the cast in destroyItem.
            return layout;
        }
    }

    /**
     * 轮播控件的监听事件
     */
    public static interface StockCycleViewListener
    {
        /**
         * 单击股票事件
         */
        public void onStockClick(Stock stock, int position, View imageView);
    }
}
