/*
 * Binds the indexImg ImageView of a StockHomeIndexThemeAdapter holder from the item view, failing
 * if the id is missing or is not an ImageView, and clears the field on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockHomeIndexThemeAdapter$ViewHolder$$ViewBinder<T extends StockHomeIndexThemeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indexImg, "field 'indexImg'");
    target.indexImg = finder.castView(view, R.id.indexImg, "field 'indexImg'");
  }

  @Override public void unbind(T target) {
    target.indexImg = null;
  }
}
