/*
 * Wires AskActivity's views by id: three fields are looked up and cast from the source view, and
 * the call-center button gets a click listener that forwards to callCenter. unbind nulls only the
 * three fields and leaves the click listener on its view.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class AskActivity$$ViewBinder<T extends AskActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these views stops binding.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.call_center_button, "method 'callCenter'");
    // The debouncing listener ignores a further tap that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.callCenter(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
