/*
 * Binds StockHistoryActivity's top bar, history list and refresh layout to views found by id in
 * the source. findRequiredView fails with an exception naming the field when an id is missing.
 * unbind clears the same three fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockHistoryActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.poolHistoryListView, "field 'poolHistoryListView'");
    target.poolHistoryListView = finder.castView(view, R.id.poolHistoryListView, "field 'poolHistoryListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * Each field bind assigned is cleared, so the activity stops holding its views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.poolHistoryListView = null;
    target.refreshLayout = null;
  }
}
