/*
 * Looks up the toolbar, tab strip and pager views by id in the source and casts them into the
 * matching fields of the target activity, then attaches a debouncing click listener to the
 * question button that forwards to tradeQuestionClick. unbind clears only the three view fields;
 * the listener stays on the button view.
 */
package com.calneto.mobile.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;

public class StockTradeActivity$$ViewBinder<T extends StockTradeActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted string names the field or
    // method in that error.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = (CalneToTopBar) finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = (View) finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = (SlidingTabLayout) finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = (View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.trade_question, "method 'tradeQuestionClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.tradeQuestionClick(clicked);
      }
    });
  }

  /**
   * Nulls the view references so the activity does not hold its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mTabs = null;
    target.mViewPager = null;
  }
}
