/*
 * Generated ButterKnife binder that looks up the top bar, the pull-to-refresh layout and the list
 * view in the activity's content by id and assigns them to its fields. findRequiredView fails if
 * an id is missing, so bind must run after the content view is set.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockTradeDetailsActivity$$ViewBinder<T extends StockTradeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stock_trade_details_topbar, "field 'stockTradeDetailsTopbar'");
    target.stockTradeDetailsTopbar = finder.castView(view, R.id.stock_trade_details_topbar, "field 'stockTradeDetailsTopbar'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Clears the same three fields that bind filled, so the views can be released.
   */
  @Override
  public void unbind(T target) {
    target.stockTradeDetailsTopbar = null;
    target.refreshLayout = null;
    target.listview = null;
  }
}
