/*
 * Fills a rule row holder's icon, name and state fields from the row view with typed casts, and
 * stores arrow as a plain View with no cast. Every lookup must find its id or findRequiredView
 * fails; unbind nulls all four fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RuleListActivity$RuleListAdapter$ViewHolder$$ViewBinder<T extends RuleListActivity.RuleListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = view;
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.name = null;
    target.state = null;
    target.arrow = null;
  }
}
