/*
 * Looks up the plan list and its pull-to-refresh container in the source view by resource id and
 * assigns them to the fragment's fields. Unbinding nulls both fields so the fragment releases
 * those views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PlanTodayFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.PlanTodayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView report the quoted field description, and binding stops
    // there.
    view = finder.findRequiredView(source, R.id.plan_list, "field 'planList'");
    target.planList = finder.castView(view, R.id.plan_list, "field 'planList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.planList = null;
    target.refreshLayout = null;
  }
}
