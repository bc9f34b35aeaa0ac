/*
 * Looks up the divider, flag and name views inside a plan group row and stores them in a
 * PlanListAdapter.ViewHolder, then clears those fields again on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PlanListAdapter$ViewHolder$$ViewBinder<T extends PlanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = view;
    // Only name is declared narrower than View, so it alone goes through castView; divider and
    // flag are stored exactly as found.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.divider = null;
    target.flag = null;
    target.name = null;
  }
}
