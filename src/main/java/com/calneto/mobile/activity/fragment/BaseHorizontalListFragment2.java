/*
 * Keeps a list of horizontal scroll views in step with each other. Each view passed to addHViews
 * is linked back to this fragment and, if the last registered view is scrolled, moved to that same
 * horizontal offset. onScrollChanged moves every registered view except mTouchView smoothly to the
 * reported position. clearList drops all registrations.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Handler;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.view.CHScrollView3;

import java.util.ArrayList;
import java.util.List;

public class BaseHorizontalListFragment2 extends BaseFragment3 {

    protected ListView mListView;


    public HorizontalScrollView mTouchView;

    protected List<CHScrollView3> mHScrollViews = new ArrayList<CHScrollView3>();

    public void addHViews(final CHScrollView3 hScrollView) {
        hScrollView.setBaseHorizontalListFragment(this);
        // The first view has no earlier view to copy. Later ones copy the newest registered view's
        // offset, for example scrolling to x = 120 if that view sits at 120.
        if (!mHScrollViews.isEmpty()) {
            int size = mHScrollViews.size();
            final int scrollX = mHScrollViews.get(size - 1).getScrollX();

            if (scrollX != 0) {
                // The scroll runs later through the calling thread's handler; an offset of zero
                // needs no move.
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
        for (CHScrollView3 scrollView : mHScrollViews) {
            // mTouchView is left out so the view that reported the scroll is not moved to its own
            // position again.
            if(mTouchView != scrollView){
                scrollView.smoothScrollTo(l, t);
            }
        }

    }



}
