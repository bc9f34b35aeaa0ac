/*
 * Keeps horizontally scrolling rows in step. Every CHScrollView passed to addHViews joins a list
 * and is moved to the offset of the last view added, and onScrollChanged pushes a position to
 * every registered view except mTouchView. clearList empties the list, so the next view added
 * starts unaligned.
 */
package com.calneto.mobile.activity.base;

import android.os.Handler;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import com.calneto.mobile.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * @OVERVIEW：水平滚动的listview
 */
public class BaseHorizontalListActivity extends BaseFragmentActivity {

    public HorizontalScrollView mTouchView;
    protected List<CHScrollView> mHScrollViews = new ArrayList<CHScrollView>();
    protected ListView mListView;

    public void addHViews(final CHScrollView hScrollView) {
        // A new row copies the horizontal offset of the most recently added view, e.g. 120 gives
        // scrollTo(120, 0), while offset 0 needs no move. The scroll is posted to the calling
        // thread's looper instead of being applied at once, and only when mListView is set.
        if (!mHScrollViews.isEmpty()) {
            int size = mHScrollViews.size();
            CHScrollView scrollView = mHScrollViews.get(size - 1);
            final int scrollPos = scrollView.getScrollX();
            if (scrollPos != 0) {
                if (mListView != null) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            hScrollView.scrollTo(scrollPos, 0);
                        }
                    });
                }
            }
        }
        mHScrollViews.add(hScrollView);

    }

    public void clearList(){
        mHScrollViews.clear();
    }
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        for (CHScrollView scrollView : mHScrollViews) {
            // The view held in mTouchView is skipped by reference, so only the other views follow
            // the new position.
            if (mTouchView != scrollView) {
                scrollView.smoothScrollTo(l, t);
            }
        }
    }
}
