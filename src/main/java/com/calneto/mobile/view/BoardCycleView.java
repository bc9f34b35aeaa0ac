/*
 * Shows a horizontal carousel whose pages each hold a row of up to three board views, and turns to
 * the next page every 2.5 seconds. setImageResources takes the page list and a click listener,
 * builds a new adapter and starts the timer. The timer Runnable turns one page and does not post
 * itself again; the pager reaching idle after that scroll re-arms it, and so does any manual
 * swipe. Touching the pager stops the timer until the finger lifts, and startImageCycle and
 * pushImageCycle let callers start and stop it directly.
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
import com.calneto.mobile.model.Board;
import com.calneto.mobile.model.BoardForHorizontal;

import java.util.ArrayList;

public class BoardCycleView extends LinearLayout {
	private CycleViewPager mBannerPager = null;
	private StockCycleAdapter mAdvAdapter;
	private ViewGroup mGroup;
	private LinearLayout mLayout = null;
	private LinearLayout[] mLayouts = null;
	/**
	 * Index of the page the timer most recently selected.
	 */
	private int mImageIndex = 1;
	private Context mContext;
	/**
	 * Created on the thread that builds the view, so the timer runs on that thread's looper.
	 */
	private Handler mHandler = new Handler();
	private float mScale;
	/**
	 * Page count copied from the list; it stays 0 until a non-null list is set, and the timer does
	 * nothing while it is 0.
	 */
	private int count;

	/**
	 * This constructor delegates to the attribute constructor, which inflates the layout.
	 */
	public BoardCycleView(Context context) {
		this(context, null);
	}

	public BoardCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mScale = context.getResources().getDisplayMetrics().density;
		LayoutInflater.from(context).inflate(R.layout.view_banner_content, this);
		mBannerPager = (CycleViewPager) findViewById(R.id.pager_banner);
		mBannerPager.setOnPageChangeListener(new GuidePageChangeListener());
		mBannerPager.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Any action other than UP, including DOWN, MOVE and CANCEL, stops the timer, and
				// only UP restarts it. Returning false leaves the touch to the pager, so swiping
				// still works.
				if (arg1.getAction() != MotionEvent.ACTION_UP) {
					stopImageTimerTask();
				} else {
					startImageTimerTask();
				}
				return false;
			}
		});
		mGroup = (ViewGroup) findViewById(R.id.viewGroup);
		// The viewGroup container is kept hidden.
		mGroup.setVisibility(View.GONE);
	}

	private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			// This keeps the carousel turning, because the timer Runnable never reposts itself;
			// each scroll that settles, whether from the timer or from a swipe, schedules the next
			// turn.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				startImageTimerTask();
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {}

		@Override
		public void onPageSelected(int arg0) {}

	}


	public interface StockCycleViewListener {
		public void onStockClick(Board data, int index, View view);
	}
	public void setImageResources(ArrayList<BoardForHorizontal> stockList,
								  StockCycleViewListener imageCycleViewListener) {
		if(stockList!=null) {
			count = stockList.size();
		}
		// A new adapter replaces all pages from any earlier call.
		mAdvAdapter = new StockCycleAdapter(mContext, stockList, imageCycleViewListener);
		mBannerPager.setAdapter(mAdvAdapter);

		startImageTimerTask();
	}
	public void startImageCycle() {
		startImageTimerTask();
	}
	public void pushImageCycle(){
		stopImageTimerTask();
	}

	/**
	 * 轮播页面的适配器
	 */
	private class StockCycleAdapter extends PagerAdapter{

		private ArrayList<BoardForHorizontal> mStockList = new ArrayList<>();

		private StockCycleViewListener mImageCycleViewListener;

		private Context mContext;

		public StockCycleAdapter(Context context,  ArrayList<BoardForHorizontal> stockList,  StockCycleViewListener  imageCycleViewListener) {
			mContext = context;
			mStockList = stockList;
			mImageCycleViewListener = imageCycleViewListener;
		}

		@Override
		public int getCount() {
			return mStockList == null ? 0 : mStockList.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page key is the page's own layout, because instantiateItem returns the view it
			// added.
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup view,final  int position) {
			LinearLayout stockLayout = new LinearLayout(mContext);
			LayoutParams stockLP = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			stockLayout.setLayoutParams(stockLP);

			if (mStockList == null || mStockList.size() == 0) {
				view.addView(stockLayout);
				return stockLayout;
			}

			// Each page shows up to three boards; a page with fewer shows only those it has. A null
			// entry is drawn as a "more" item instead of stock data.
			for (int i = 0; i < 3; i++) {
				if (mStockList.get(position).getStocks()==null||mStockList.get(position).getStocks().size()<=i) continue;
				final Board data = mStockList.get(position).getStocks().get(i);

				CustomBoardViewForHorizontal stockView = new CustomBoardViewForHorizontal(mContext);

				if (data != null) {
					stockView.setStockData(data.getBoard_name(), data.getRate(), data.isUp(),
						data.getStock_name(), data.getChanged(),true);
				}else{
					stockView.showMore();
				}
                final int finalI = i;
                stockView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The board is read again from the list when clicked, so a "more" item
						// passes null as the board.
						mImageCycleViewListener.onStockClick(mStockList.get(position).getStocks().get(finalI), position, v);
					}
				});

                // Zero width with weight 1 splits the row evenly among the views on the page; two
                // boards take half the width each.
                LayoutParams lineAyoutPm = new LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 1);

				stockLayout.addView(stockView, lineAyoutPm);

			}
			// Tags the page with its position as a string, for example "2".
			stockLayout.setTag("" + position);
			view.addView(stockLayout);
			return stockLayout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the layout that instantiateItem added for this position.
			container.removeView((LinearLayout)object);
		}
	}

	/**
	 * 轮播（自动）
	 */
	private void startImageTimerTask() {
		// Cancelling first means repeated calls leave only one pending post, 2500 ms from the
		// latest call.
		stopImageTimerTask();
		mHandler.postDelayed(mImageTimerTask, 2500);
	}

	/**
	 * 停止轮播（自动）
	 */
	private void stopImageTimerTask() {
		mHandler.removeCallbacks(mImageTimerTask);
	}

	private Runnable mImageTimerTask = new Runnable() {
		@Override
		public void run() {
			// The next page after the current one, wrapping from the last page to the first; for 3
			// pages the pages go 1, 2, 0, 1.
			if (count > 0) {
				mImageIndex = (mBannerPager.getCurrentItem() + 1) % count;
				mBannerPager.setCurrentItem(mImageIndex);
			}
		}
	};
	public void nextPage(){
		// Unlike the timer, this adds one to the current page without wrapping back to the first.
		mBannerPager.setCurrentItem(mBannerPager.getCurrentItem()+1);
	}
}
