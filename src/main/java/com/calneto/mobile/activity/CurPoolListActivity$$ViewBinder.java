/*
 * Binds the pool list screen's three required views (the pullable list, its refresh layout and the
 * toolbar) into the activity's fields by id. Unbind sets all three back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CurPoolListActivity$$ViewBinder<T extends CurPoolListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If no view with this id exists, findRequiredView fails and reports the given field
    // description.
    view = finder.findRequiredView(source, R.id.curPoolListView, "field 'curPoolListView'");
    target.curPoolListView = finder.castView(view, R.id.curPoolListView, "field 'curPoolListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.curPoolListView = null;
    target.refreshLayout = null;
    target.toolbar = null;
  }
}
