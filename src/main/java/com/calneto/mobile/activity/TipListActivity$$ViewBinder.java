/*
 * Binds the four view fields of TipListActivity from the layout by id in bind, and sets them back
 * to null in unbind. Each view is looked up as required, so a missing id fails with the quoted
 * field name in the error. castView converts it to the field's declared type.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class TipListActivity$$ViewBinder<T extends com.calneto.mobile.activity.TipListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'pullableListView'");
    target.pullableListView = finder.castView(view, R.id.pullable_list_view, "field 'pullableListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind(T target) {
    // These fields are nulled in the same order they are bound, so the activity holds no views
    // after unbind.
    target.topbar = null;
    target.pullableListView = null;
    target.pullToRefreshLayout = null;
    target.empty = null;
  }
}
