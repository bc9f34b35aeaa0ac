/*
 * Looks up the five views RuleAgencyListActivity uses by resource id, casts each one to its
 * field's type and stores it on the activity. findRequiredView is given a description of each
 * field, which ButterKnife puts in the error it throws when the layout lacks that id. unbind later
 * clears the same five fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RuleAgencyListActivity$$ViewBinder<T extends RuleAgencyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * This must clear exactly the fields that bind sets, so a new bound view needs a line in both
   * methods.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.banner = null;
    target.listview = null;
    target.empty = null;
    target.layout = null;
  }
}
