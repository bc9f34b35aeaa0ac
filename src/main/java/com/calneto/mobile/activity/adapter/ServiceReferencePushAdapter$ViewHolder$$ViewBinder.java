/*
 * Fills the name, description, switcher, notice and childLayout fields of a reference-push row
 * holder from the row view, and nulls all five on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ServiceReferencePushAdapter$ViewHolder$$ViewBinder<T extends ServiceReferencePushAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row view and have the field's type: CheckBox for switcher,
   * RelativeLayout for childLayout, TextView for the other three. Otherwise binding stops with an
   * error quoting the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.switcher, "field 'switcher'");
    target.switcher = finder.castView(view, R.id.switcher, "field 'switcher'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.child_layout, "field 'childLayout'");
    target.childLayout = finder.castView(view, R.id.child_layout, "field 'childLayout'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.description = null;
    target.switcher = null;
    target.notice = null;
    target.childLayout = null;
  }
}
