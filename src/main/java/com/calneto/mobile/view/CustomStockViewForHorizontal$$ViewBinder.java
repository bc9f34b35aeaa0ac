/*
 * Binds the seven views of a CustomStockViewForHorizontal from its inflated layout for
 * ButterKnife, and nulls them in unbind. Each lookup is required and fails with a message naming
 * the field when its id is missing. The flag and the divider are typed as plain View and are
 * assigned without a cast.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CustomStockViewForHorizontal$$ViewBinder<T extends com.calneto.mobile.view.CustomStockViewForHorizontal> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_stock_name, "field 'viewStockName'");
    target.viewStockName = finder.castView(view, R.id.view_stock_name, "field 'viewStockName'");
    view = finder.findRequiredView(source, R.id.view_stock_flag, "field 'viewStockFlag'");
    // Only the flag's visibility and background are set, so a plain View is enough.
    target.viewStockFlag = view;
    view = finder.findRequiredView(source, R.id.view_stock_price, "field 'viewStockPrice'");
    target.viewStockPrice = finder.castView(view, R.id.view_stock_price, "field 'viewStockPrice'");
    view = finder.findRequiredView(source, R.id.view_stock_changed, "field 'viewStockChanged'");
    target.viewStockChanged = finder.castView(view, R.id.view_stock_changed, "field 'viewStockChanged'");
    view = finder.findRequiredView(source, R.id.view_stock_divider, "field 'viewStockDivider'");
    target.viewStockDivider = view;
    view = finder.findRequiredView(source, R.id.view_stock_more, "field 'viewStockMore'");
    target.viewStockMore = finder.castView(view, R.id.view_stock_more, "field 'viewStockMore'");
    view = finder.findRequiredView(source, R.id.view_stock_layout, "field 'viewStockLayout'");
    target.viewStockLayout = finder.castView(view, R.id.view_stock_layout, "field 'viewStockLayout'");
  }

  /**
   * setStockData and showMore dereference these fields, so they must not be called on the target
   * after this.
   */
  @Override public void unbind(T target) {
    target.viewStockName = null;
    target.viewStockFlag = null;
    target.viewStockPrice = null;
    target.viewStockChanged = null;
    target.viewStockDivider = null;
    target.viewStockMore = null;
    target.viewStockLayout = null;
  }
}
