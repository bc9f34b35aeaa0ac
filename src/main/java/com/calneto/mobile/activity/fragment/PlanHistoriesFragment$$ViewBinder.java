/*
 * Looks up the history list and its pull-to-refresh container in the source view by resource id
 * and stores them in the fragment's fields. Unbinding nulls both fields so the fragment stops
 * holding those views after its view is destroyed.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PlanHistoriesFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.PlanHistoriesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when the id is absent, so a layout
    // lacking either view stops binding here.
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'refreshListview'");
    target.refreshListview = finder.castView(view, R.id.refresh_listview, "field 'refreshListview'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
  }

  @Override
  public void unbind(T target) {
    target.refreshListview = null;
    target.refreshlayout = null;
  }
}
