/*
 * Connects each field of a StockHistoryAdapter2.ViewHolder to its view in a row, and later clears
 * those fields. bind looks up seven views by id in the source and casts each one to the field's
 * type. unbind nulls the same seven fields so the holder no longer refers to the row.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockHistoryAdapter2$ViewHolder$$ViewBinder<T extends StockHistoryAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the source. Every row layout that gets this
   * holder must therefore contain all seven ids. The quoted text passed along names the field in
   * that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockNameTv, "field 'stockNameTv'");
    target.stockNameTv = finder.castView(view, R.id.stockNameTv, "field 'stockNameTv'");
    view = finder.findRequiredView(source, R.id.tradePriceTv, "field 'tradePriceTv'");
    target.tradePriceTv = finder.castView(view, R.id.tradePriceTv, "field 'tradePriceTv'");
    view = finder.findRequiredView(source, R.id.tradeNumTv, "field 'tradeNumTv'");
    target.tradeNumTv = finder.castView(view, R.id.tradeNumTv, "field 'tradeNumTv'");
    view = finder.findRequiredView(source, R.id.tradeTimeTv, "field 'tradeTimeTv'");
    target.tradeTimeTv = finder.castView(view, R.id.tradeTimeTv, "field 'tradeTimeTv'");
    view = finder.findRequiredView(source, R.id.tradeMoney, "field 'tradeMoney'");
    target.tradeMoney = finder.castView(view, R.id.tradeMoney, "field 'tradeMoney'");
    view = finder.findRequiredView(source, R.id.stateTag, "field 'stateTag'");
    target.stateTag = finder.castView(view, R.id.stateTag, "field 'stateTag'");
    view = finder.findRequiredView(source, R.id.stockCodeTv, "field 'stockCodeTv'");
    target.stockCodeTv = finder.castView(view, R.id.stockCodeTv, "field 'stockCodeTv'");
  }

  /**
   * Clears exactly the seven fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.stockNameTv = null;
    target.tradePriceTv = null;
    target.tradeNumTv = null;
    target.tradeTimeTv = null;
    target.tradeMoney = null;
    target.stateTag = null;
    target.stockCodeTv = null;
  }
}
