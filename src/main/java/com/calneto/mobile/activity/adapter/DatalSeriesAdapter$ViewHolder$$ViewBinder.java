/*
 * Fills and clears the six view fields of a DatalSeriesAdapter.ViewHolder. bind looks up each id
 * in the row's source view and casts it to the field's type. unbind sets the same fields back to
 * null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DatalSeriesAdapter$ViewHolder$$ViewBinder<T extends DatalSeriesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so every one of these six ids must exist in
    // the inflated row layout. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override  public void unbind(T target) {
    // Clearing each reference means the holder no longer points at the row's views after
    // unbinding.
    target.logo = null;
    target.title = null;
    target.number = null;
    target.price = null;
    target.unit = null;
    target.text = null;
  }
}
