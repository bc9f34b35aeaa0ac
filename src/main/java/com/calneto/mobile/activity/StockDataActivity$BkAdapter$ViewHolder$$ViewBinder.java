/*
 * Binds the four TextView fields of a BkAdapter row holder to the views in its inflated row and
 * clears them on unbind. Butter Knife runs bind when the holder calls ButterKnife.bind(this,
 * view).
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calneto.mobile.R;

public class StockDataActivity$BkAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.StockDataActivity.BkAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when an id is absent, so both row
    // layouts BkAdapter inflates must contain all four ids.
    view = finder.findRequiredView(source, R.id.bk_name, "field 'bkName'");
    target.bkName = finder.castView(view, R.id.bk_name, "field 'bkName'");
    view = finder.findRequiredView(source, R.id.bk_rate, "field 'bkRate'");
    target.bkRate = finder.castView(view, R.id.bk_rate, "field 'bkRate'");
    view = finder.findRequiredView(source, R.id.stock_name, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.stock_name, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.stock_rate, "field 'stockRate'");
    target.stockRate = finder.castView(view, R.id.stock_rate, "field 'stockRate'");
  }

  @Override
  public void unbind(T target) {
    target.bkName = null;
    target.bkRate = null;
    target.stockName = null;
    target.stockRate = null;
  }
}
