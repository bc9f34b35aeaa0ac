/*
 * Connects the five views of the short-term screen to ShortTermActivity's fields. bind looks up
 * each id in source through the finder and casts the view to the field's type. The finder fails
 * with the quoted field description when a view is absent. unbind clears the same five fields, so
 * the activity stops holding on to those views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ShortTermActivity$$ViewBinder<T extends com.calneto.mobile.activity.ShortTermActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup runs before its cast, so a missing id stops binding before any later field is
    // set.
    view = finder.findRequiredView(source, R.id.empty_text, "field 'text'");
    target.text = finder.castView(view, R.id.empty_text, "field 'text'");
    view = finder.findRequiredView(source, R.id.empty, "field 'emtpy'");
    target.emtpy = finder.castView(view, R.id.empty, "field 'emtpy'");
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.emtpy = null;
    target.topbar = null;
    target.listview = null;
    target.refreshLayout = null;
  }
}
