/*
 * Binds the four views of the play history list screen onto a SchoolPlayHistoryListActivity and
 * clears the same four fields in unbind. Each view is looked up as a required view and cast to its
 * field's type, and no click handlers are attached.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class SchoolPlayHistoryListActivity$$ViewBinder<T extends SchoolPlayHistoryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRefreshLayout = finder.castView((PullToRefreshLayout) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mListView = finder.castView((PullableListView) finder.findRequiredView(source, R.id.refresh_list_view, "field 'mListView'"), R.id.refresh_list_view, "field 'mListView'");
    target.mToolBar = finder.castView((CalneToTopBar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
    // With no castView, mEmptyContainer stays a plain View.
    target.mEmptyContainer = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
  }

  /**
   * Nulls the fields in the order bind set them.
   */
  @Override public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mToolBar = null;
    target.mEmptyContainer = null;
  }
}
