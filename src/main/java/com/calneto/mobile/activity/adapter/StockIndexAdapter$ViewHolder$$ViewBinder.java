/*
 * Binds and clears the six view references of an index row's holder, using required lookups by
 * resource id.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockIndexAdapter$ViewHolder$$ViewBinder<T extends StockIndexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: ButterKnife throws, naming the field, if the layout lacks the id or
   * the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_stock_name, "field 'viewStockName'");
    target.viewStockName = (TextView) finder.castView(view, R.id.view_stock_name, "field 'viewStockName'");
    view = finder.findRequiredView(source, R.id.view_stock_flag, "field 'viewStockFlag'");
    // No cast is needed because this field is a plain View. The adapter changes only its
    // background and visibility.
    target.viewStockFlag = view;
    view = finder.findRequiredView(source, R.id.view_stock_price, "field 'viewStockPrice'");
    target.viewStockPrice = (TextView) finder.castView(view, R.id.view_stock_price, "field 'viewStockPrice'");
    view = finder.findRequiredView(source, R.id.view_stock_changed, "field 'viewStockChanged'");
    target.viewStockChanged = (TextView) finder.castView(view, R.id.view_stock_changed, "field 'viewStockChanged'");
    view = finder.findRequiredView(source, R.id.view_stock_more, "field 'viewStockMore'");
    target.viewStockMore = (TextView) finder.castView(view, R.id.view_stock_more, "field 'viewStockMore'");
    view = finder.findRequiredView(source, R.id.view_stock_layout, "field 'view_stock_layout'");
    target.view_stock_layout = (LinearLayout) finder.castView(view, R.id.view_stock_layout, "field 'view_stock_layout'");
  }

  /**
   * Nulls each of the six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.viewStockName = null;
    target.viewStockFlag = null;
    target.viewStockPrice = null;
    target.viewStockChanged = null;
    target.viewStockMore = null;
    target.view_stock_layout = null;
  }
}
