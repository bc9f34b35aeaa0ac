/*
 * Copies four views from the inflated layout into the hot-list screen's fields by resource id, and
 * sets those fields back to null on unbind. A view that is missing or of the wrong type fails
 * here, with the quoted field name in the error.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class StockStratagemHotListActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockStratagemHotListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.refresh_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    // The empty container is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mEmptyContainer = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
  }

  /**
   * Clears only the four fields set in bind; no listeners are attached here, so none need
   * removing.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mEmptyContainer = null;
    target.mToolBar = null;
  }
}
