/*
 * Fills the icon, name and number fields of an agency row holder from the row view passed as
 * source. If the row layout lacks any of those ids, findRequiredView fails.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RuleAgencyListActivity$AgencyListAdapter$ViewHolder$$ViewBinder<T extends RuleAgencyListActivity.AgencyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
  }

  /**
   * Clears only the three references that bind set, so the holder stops pointing at the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.icon = null;
    target.name = null;
    target.number = null;
  }
}
