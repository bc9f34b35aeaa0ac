/*
 * Binds one goods item's price, selected and layout views into a ViewHolder; unbind nulls them
 * again.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PayRewardActivity$CxtGoodsAdapter$ViewHolder$$ViewBinder<T extends PayRewardActivity.CxtGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups search only within source, so each item's own selected view is found; any missing id
   * makes bind throw.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.selected, "field 'selected'");
    target.selected = view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  @Override public void unbind(T target) {
    target.price = null;
    target.selected = null;
    target.layout = null;
  }
}
