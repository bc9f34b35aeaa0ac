/*
 * Adds the price, hot marker and price title views of a product row to the fields the base binder
 * fills, and clears them after the base fields on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveProductAdapter$ProductHolder$$ViewBinder<T extends MasterLiveProductAdapter.ProductHolder> extends MasterLiveProductAdapter$BaseViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The base views come first, so a missing base id fails before any of these lookups run.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source,R.id.productPrice,"field 'productPrice'");
    target.productPrice = finder.castView(view,R.id.productPrice,"field 'productPrice'");
    // The hot_container id is cast to the TextView type that the holder field declares.
    view = finder.findRequiredView(source,R.id.hot_container,"field 'hot_container'");
    target.hot_container = finder.castView(view,R.id.hot_container,"field 'hot_container'");
    view = finder.findRequiredView(source,R.id.priceTitle,"field 'priceTitle'");
    target.priceTitle = finder.castView(view,R.id.priceTitle,"field 'priceTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.productPrice = null;
    target.hot_container = null;
    target.priceTitle = null;
  }
}
