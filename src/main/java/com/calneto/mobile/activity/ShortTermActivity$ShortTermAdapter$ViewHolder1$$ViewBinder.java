/*
 * Fills a ViewHolder1's nine TextView fields from one row view: stock name and code, price, rate,
 * the add button, max rate, and the start, pressure and support prices. bind finds each required
 * id in source and casts it to the field's type, failing with the quoted field description if an
 * id is missing. unbind nulls the same nine fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ShortTermActivity$ShortTermAdapter$ViewHolder1$$ViewBinder<T extends com.calneto.mobile.activity.ShortTermActivity.ShortTermAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Unlike ViewHolder0's binder there is no date or number lookup, because type 1 rows share the
    // date shown by the row above them.
    view = finder.findRequiredView(source, R.id.sname, "field 'sname'");
    target.sname = finder.castView(view, R.id.sname, "field 'sname'");
    view = finder.findRequiredView(source, R.id.scode, "field 'scode'");
    target.scode = finder.castView(view, R.id.scode, "field 'scode'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    // add_stock is only bound here; its label, colors and click listener are applied per row in
    // bindData1.
    view = finder.findRequiredView(source, R.id.add_stock, "field 'addStock'");
    target.addStock = finder.castView(view, R.id.add_stock, "field 'addStock'");
    view = finder.findRequiredView(source, R.id.max_rate, "field 'maxRate'");
    target.maxRate = finder.castView(view, R.id.max_rate, "field 'maxRate'");
    view = finder.findRequiredView(source, R.id.start_price, "field 'startPrice'");
    target.startPrice = finder.castView(view, R.id.start_price, "field 'startPrice'");
    view = finder.findRequiredView(source, R.id.pressure_price, "field 'pressurePrice'");
    target.pressurePrice = finder.castView(view, R.id.pressure_price, "field 'pressurePrice'");
    view = finder.findRequiredView(source, R.id.support_price, "field 'supportPrice'");
    target.supportPrice = finder.castView(view, R.id.support_price, "field 'supportPrice'");
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.sname = null;
    target.scode = null;
    target.price = null;
    target.rate = null;
    target.addStock = null;
    target.maxRate = null;
    target.startPrice = null;
    target.pressurePrice = null;
    target.supportPrice = null;
  }
}
