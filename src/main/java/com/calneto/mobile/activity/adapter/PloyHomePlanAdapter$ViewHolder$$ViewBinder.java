/*
 * Fills a plan-group row holder's three views from an inflated row. Each view is looked up by id
 * with findRequiredView, which fails naming the quoted field if the id is absent; unbind nulls the
 * same three fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PloyHomePlanAdapter$ViewHolder$$ViewBinder<T extends PloyHomePlanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // No castView is needed here, since the divider field is declared as a plain View.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    target.divider = null;
    target.flag = null;
    target.name = null;
  }
}
