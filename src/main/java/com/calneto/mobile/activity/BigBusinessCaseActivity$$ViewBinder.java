/*
 * Binds the top bar, pullable list, pull-to-refresh layout and empty-state text view of
 * BigBusinessCaseActivity by id. On unbind it sets all four fields back to null, so the activity
 * no longer holds those views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BigBusinessCaseActivity$$ViewBinder<T extends com.calneto.mobile.activity.BigBusinessCaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // The refresh_layout id goes into the refreshLayout field; the quoted name only labels the
    // error raised when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    target.topbar = null;
    target.listview = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
