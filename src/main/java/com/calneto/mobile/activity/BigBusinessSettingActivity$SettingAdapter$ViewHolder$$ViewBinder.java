/*
 * Binds a settings row holder's name text, switch view and container layout to the views with
 * those ids in the row, casting each to its field's type. Unbind clears all three.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BigBusinessSettingActivity$SettingAdapter$ViewHolder$$ViewBinder<T extends BigBusinessSettingActivity.SettingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout without one of these ids fails at bind time and
    // names the field.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.switcher, "field 'switcher'");
    target.switcher = finder.castView(view, R.id.switcher, "field 'switcher'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Clears the row references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.switcher = null;
    target.layout = null;
  }
}
