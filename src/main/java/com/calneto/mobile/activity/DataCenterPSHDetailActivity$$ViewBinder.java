/*
 * Connects DataCenterPSHDetailActivity to its views. bind finds the toolbar, the pull-to-refresh
 * layout and its list by id and casts them into target's fields, then routes clicks on the readme
 * and stock-detail views through debounced listeners to pshReadme and lookStockDetailClick. unbind
 * nulls the three fields only.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class DataCenterPSHDetailActivity$$ViewBinder<T extends DataCenterPSHDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type fails bind at once, with the field named in the
    // message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
    target.mTooBar = finder.castView(view, R.id.toolbar, "field 'mTooBar'");
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.refresh_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.psh_readme, "method 'pshReadme'");
    // Debounced, so quick repeat taps open one readme screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pshReadme(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_stock_detail, "method 'lookStockDetailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lookStockDetailClick(p0);
      }
    });
  }

  /**
   * The click listeners set in bind are left on their views.
   */
  @Override public void unbind(T target) {
    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
