/*
 * Finds each of the five row views that the index-page holder needs by id and assigns them to the
 * holder's fields, then clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this binder by its class name, so bind runs once for each inflated row.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockIndexViewPageAdapter$ViewHolder$$ViewBinder<T extends StockIndexViewPageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so the dark and the white row layouts must both contain all five of these ids.
    view = finder.findRequiredView(source, R.id.view_stock_name, "field 'viewStockName'");
    target.viewStockName = finder.castView(view, R.id.view_stock_name, "field 'viewStockName'");
    view = finder.findRequiredView(source, R.id.view_stock_price, "field 'viewStockPrice'");
    target.viewStockPrice = finder.castView(view, R.id.view_stock_price, "field 'viewStockPrice'");
    view = finder.findRequiredView(source, R.id.view_stock_changed, "field 'viewStockChanged'");
    target.viewStockChanged = finder.castView(view, R.id.view_stock_changed, "field 'viewStockChanged'");
    view = finder.findRequiredView(source, R.id.view_stock_more, "field 'viewStockMore'");
    target.viewStockMore = finder.castView(view, R.id.view_stock_more, "field 'viewStockMore'");
    view = finder.findRequiredView(source, R.id.view_stock_layout, "field 'view_stock_layout'");
    target.view_stock_layout = finder.castView(view, R.id.view_stock_layout, "field 'view_stock_layout'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row views.
   */
  @Override public void unbind(T target) {
    target.viewStockName = null;
    target.viewStockPrice = null;
    target.viewStockChanged = null;
    target.viewStockMore = null;
    target.view_stock_layout = null;
  }
}
