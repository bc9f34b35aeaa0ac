/*
 * Binds a SchoolActivity's refresh layout, list view and top bar fields to views found by id in
 * the given source, and attaches a debounced click handler to the search view that forwards to
 * schoolSearchClick. bind must run before the activity uses those fields, and unbind only clears
 * the three fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class SchoolActivity$$ViewBinder<T extends SchoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<PullToRefreshLayout>castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.refresh_list_view, "field 'mListView'");
    target.mListView = finder.<PullableListView>castView(view, R.id.refresh_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.<CalneToTopBar>castView(view, R.id.toolbar, "field 'mToolBar'");
    // The search view is looked up only to attach its listener and is not kept in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.school_search, "method 'schoolSearchClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.schoolSearchClick(v);
      }
    });
  }

  /**
   * Nulls the bound fields so the activity no longer holds the views; the search view keeps its
   * click listener.
   */
  @Override public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mToolBar = null;
  }
}
