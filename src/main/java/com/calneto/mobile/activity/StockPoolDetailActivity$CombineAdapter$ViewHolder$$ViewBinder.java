/*
 * Fills the four text fields of a stock-pool list row holder from a row view, and clears them
 * again on unbind; each lookup throws if the row layout lacks the id or the view is not a
 * TextView.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolDetailActivity$CombineAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.StockPoolDetailActivity.CombineAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockName, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.stockName, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.stockPrice, "field 'stockPrice'");
    target.stockPrice = finder.castView(view, R.id.stockPrice, "field 'stockPrice'");
    view = finder.findRequiredView(source, R.id.stockTime, "field 'stockTime'");
    target.stockTime = finder.castView(view, R.id.stockTime, "field 'stockTime'");
    view = finder.findRequiredView(source, R.id.stockState, "field 'stockState'");
    target.stockState = finder.castView(view, R.id.stockState, "field 'stockState'");
  }

  @Override public void unbind(T target) {
    target.stockName = null;
    target.stockPrice = null;
    target.stockTime = null;
    target.stockState = null;
  }
}
