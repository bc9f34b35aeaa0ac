/*
 * Fills stockName, stockCode and stockAdd of a search-stock row holder from the row view and nulls
 * them on unbind; the holder's isMyStock flag is left untouched.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SearchStockAdapter$ViewHolder$$ViewBinder<T extends SearchStockAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row view and hold a text view. Otherwise binding stops with an error
   * naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stock_name, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.stock_name, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.stock_code, "field 'stockCode'");
    target.stockCode = finder.castView(view, R.id.stock_code, "field 'stockCode'");
    view = finder.findRequiredView(source, R.id.stock_add, "field 'stockAdd'");
    target.stockAdd = finder.castView(view, R.id.stock_add, "field 'stockAdd'");
  }

  @Override public void unbind(T target) {
    target.stockName = null;
    target.stockCode = null;
    target.stockAdd = null;
  }
}
