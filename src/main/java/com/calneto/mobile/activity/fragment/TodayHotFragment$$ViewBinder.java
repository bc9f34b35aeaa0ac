/*
 * Binds TodayHotFragment's list view and empty-state container by id. Binding fails if either view
 * is absent, and unbind sets both fields back to null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class TodayHotFragment$$ViewBinder<T extends TodayHotFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    // The view is cast to ListViewForScrollView, so a different view type at this id makes binding
    // fail.
    target.mListView = finder.<ListViewForScrollView>castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mEmptyContainer = view;
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mEmptyContainer = null;
  }
}
