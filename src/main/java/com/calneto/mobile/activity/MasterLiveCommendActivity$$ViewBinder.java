/*
 * Wires MasterLiveCommendActivity's three bound views from an inflated source. Each field is
 * looked up by id with findRequiredView, which throws if the view is absent, and castView then
 * casts it to the field's type. The quoted field names only label those errors. unbind sets the
 * same three fields to null so the activity stops holding its views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class MasterLiveCommendActivity$$ViewBinder<T extends MasterLiveCommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commendTopbar, "field 'commendTopbar'");
    target.commendTopbar = finder.castView(view, R.id.commendTopbar, "field 'commendTopbar'");
    view = finder.findRequiredView(source, R.id.commendListView, "field 'commendListView'");
    target.commendListView = finder.castView(view, R.id.commendListView, "field 'commendListView'");
    view = finder.findRequiredView(source, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
    target.mastersRefreshlayout = finder.castView(view, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
  }

  @Override
  public void unbind(T target) {
    target.commendTopbar = null;
    target.commendListView = null;
    target.mastersRefreshlayout = null;
  }
}
