/*
 * Finds the six views of the optional-stock row holder, the five shared with the index row plus
 * rootView, by id and assigns them to the holder's fields, then clears them on unbind.
 * ButterKnife.bind in the holder's constructor reaches this binder by its class name, once for
 * each inflated row.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockOptionalAdapter$ViewHolder$$ViewBinder<T extends StockOptionalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so both the
    // dark and the white horizontal layouts must contain every id here, rootView included.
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
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
  }

  /**
   * Nulls all six fields that bind set, so the holder no longer references the row views.
   */
  @Override public void unbind(T target) {
    target.viewStockName = null;
    target.viewStockPrice = null;
    target.viewStockChanged = null;
    target.viewStockMore = null;
    target.view_stock_layout = null;
    target.rootView = null;
  }
}
