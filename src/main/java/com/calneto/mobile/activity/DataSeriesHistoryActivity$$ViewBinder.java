/*
 * Binds the four view fields of DataSeriesHistoryActivity to their layout views by id: bind looks
 * up each required view in the source and casts it into the matching field, and unbind sets the
 * same fields back to null so the activity stops holding them.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DataSeriesHistoryActivity$$ViewBinder<T extends DataSeriesHistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout holding these ids is set; each field description is passed along so
   * a missing id can be reported by field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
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
