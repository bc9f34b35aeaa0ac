/*
 * Keeps a list of horizontal scroll views scrolling together. A newly added view takes the offset
 * of the last registered one. When a scroll is reported, every registered view except mTouchView
 * moves smoothly to the same position. clearList empties the registry so a new set of views can be
 * collected.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Handler;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.view.CHScrollView1;

import java.util.ArrayList;
import java.util.List;

public class BaseHorizontalListFragment extends BaseFragment2{

	protected ListView mListView;


	public HorizontalScrollView mTouchView;

	protected List<CHScrollView1> mHScrollViews = new ArrayList<CHScrollView1>();

	public void addHViews(final CHScrollView1 hScrollView) {
		hScrollView.setBaseHorizontalListFragment(this);
		if (!mHScrollViews.isEmpty()) {
			int size = mHScrollViews.size();
			final int scrollX = mHScrollViews.get(size - 1).getScrollX();

			if (scrollX != 0) {
				// The move is posted to the handler to run later rather than inside addHViews, and
				// is skipped when the offset is zero.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						hScrollView.scrollTo(scrollX, 0);
					}
				});
			}

		}
		mHScrollViews.add(hScrollView);
	}

	public void clearList(){
		mHScrollViews.clear();
	}



	public void onScrollChanged(int l, int t, int oldl, int oldt){
		for (CHScrollView1 scrollView : mHScrollViews) {
			// The view held in mTouchView is skipped, so the position it reported is not pushed
			// back onto itself.
			if(mTouchView != scrollView){
				scrollView.smoothScrollTo(l, t);
			}
		}

	}



}
