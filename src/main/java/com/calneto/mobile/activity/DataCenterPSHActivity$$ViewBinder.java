/*
 * Connects a DataCenterPSHActivity to its inflated views. bind looks up each required id in
 * source, casts the view into the matching field of target, and attaches debounced click listeners
 * that forward to target's pshReadme and searchClick. unbind clears the four view fields.
 */
package com.calneto.mobile.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;

public class DataCenterPSHActivity$$ViewBinder<T extends DataCenterPSHActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the field in the error raised when the id is absent or
    // the view has another type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
    target.mTooBar = finder.castView(view, R.id.toolbar, "field 'mTooBar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mInputRootView'");
    target.mInputRootView = finder.castView(view, R.id.root_view, "field 'mInputRootView'");
    // The same local is reused for the click-only ids, which set no field on target.
    view = finder.findRequiredView(source, R.id.psh_readme, "method 'pshReadme'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap starts one readme
    // screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pshReadme(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_text, "method 'searchClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay on the views and still reference
    // target.
    target.mTooBar = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mInputRootView = null;
  }
}
