/*
 * Connects the alarm list fragment's widget fields to its inflated view. bind looks up the list,
 * the pull-to-refresh layout and the empty-text view by id, fails if any is missing, and casts
 * each one to its field's type.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AlarmListFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.AlarmListFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Runs when the fragment unbinds; afterwards all three fields read null.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
