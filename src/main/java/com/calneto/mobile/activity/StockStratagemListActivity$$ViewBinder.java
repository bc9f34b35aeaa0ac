/*
 * Binds the tab strip, pager and guide overlay views into the stratagem list screen and wires
 * three click handlers. Each click goes through DebouncingOnClickListener, which ignores rapid
 * repeat clicks before calling the screen's method.
 */
package com.calneto.mobile.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.SlidingTabLayout;

public class StockStratagemListActivity$$ViewBinder<T extends StockStratagemListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    // The guide view is both stored in a field and given a click handler, so one lookup does both.
    view = finder.findRequiredView(source, R.id.guide, "field 'guide' and method 'guide_Click'");
    target.guide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.guide_Click();
      }
    });
    // The back button is found only to attach its handler; the clicked view is passed through to
    // button_back.
    view = finder.findRequiredView(source, R.id.button_back, "method 'button_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.button_back(clicked);
      }
    });
    // The search image also gets only a handler, which toggles the guide overlay.
    view = finder.findRequiredView(source, R.id.searchImg, "method 'img_Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.img_Click();
      }
    });
  }

  /**
   * Only the three stored fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
    target.guide = null;
  }
}
