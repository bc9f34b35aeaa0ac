/*
 * Connects each field of StockHistoryOldAdapter.ViewHolder to its view in a row, and clears the
 * fields afterwards. bind looks up nine views by id and casts eight of them to their field types.
 * unbind nulls the same nine fields so the holder no longer refers to the row.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockHistoryOldAdapter$ViewHolder$$ViewBinder<T extends StockHistoryOldAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required. The row layout must hold all nine ids, or binding fails with an
    // error naming the field.
    target.timeTv = finder.castView((View) finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'"), R.id.timeTv, "field 'timeTv'");
    target.stockNameTv = finder.castView((View) finder.findRequiredView(source, R.id.stockNameTv, "field 'stockNameTv'"), R.id.stockNameTv, "field 'stockNameTv'");
    target.stockCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.stockCodeTv, "field 'stockCodeTv'"), R.id.stockCodeTv, "field 'stockCodeTv'");
    target.tradePriceTv = finder.castView((View) finder.findRequiredView(source, R.id.tradePriceTv, "field 'tradePriceTv'"), R.id.tradePriceTv, "field 'tradePriceTv'");
    target.tradeNumTv = finder.castView((View) finder.findRequiredView(source, R.id.tradeNumTv, "field 'tradeNumTv'"), R.id.tradeNumTv, "field 'tradeNumTv'");
    target.tradeTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tradeTimeTv, "field 'tradeTimeTv'"), R.id.tradeTimeTv, "field 'tradeTimeTv'");
    target.stateTv = finder.castView((View) finder.findRequiredView(source, R.id.stateTv, "field 'stateTv'"), R.id.stateTv, "field 'stateTv'");
    target.reasonTv = finder.castView((View) finder.findRequiredView(source, R.id.reasonTv, "field 'reasonTv'"), R.id.reasonTv, "field 'reasonTv'");
    // TodayLine is a plain View, so it is assigned without the castView step.
    target.TodayLine = (View) finder.findRequiredView(source, R.id.TodayLine, "field 'TodayLine'");
  }

  /**
   * Clears all nine fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.timeTv = null;
    target.stockNameTv = null;
    target.stockCodeTv = null;
    target.tradePriceTv = null;
    target.tradeNumTv = null;
    target.tradeTimeTv = null;
    target.stateTv = null;
    target.reasonTv = null;
    target.TodayLine = null;
  }
}
