/*
 * Fills the divider, flag and name fields of a PlanHistoryListAdapter.ViewHolder from a header
 * row, and clears them again in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PlanHistoryListAdapter$ViewHolder$$ViewBinder<T extends PlanHistoryListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only name goes through castView; divider and flag are declared as plain Views, so the found
    // View is stored as is.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.divider = null;
    target.flag = null;
    target.name = null;
  }
}
