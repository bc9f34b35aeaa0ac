/*
 * Generated ButterKnife binder that fills a list row holder's three text fields from the row view
 * by id and nulls them again in unbind. Its lookups fail when an id is missing from the inflated
 * row layout, and it runs once for each newly inflated row when the holder calls ButterKnife.bind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockTradeDetailsActivity$TradeDetailsAdapter$ViewHolder$$ViewBinder<T extends StockTradeDetailsActivity.TradeDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'");
    target.indexData0 = finder.castView(view, R.id.index_data0, "field 'indexData0'");
    view = finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'");
    target.indexData1 = finder.castView(view, R.id.index_data1, "field 'indexData1'");
    view = finder.findRequiredView(source, R.id.index_data2, "field 'indexData2'");
    target.indexData2 = finder.castView(view, R.id.index_data2, "field 'indexData2'");
  }

  @Override
  public void unbind(T target) {
    target.indexData0 = null;
    target.indexData1 = null;
    target.indexData2 = null;
  }
}
