/*
 * Wires the views of one item_plan_detail row into a NewPlanStockListAadapter.ViewHolder for
 * ButterKnife. bind looks up each id in the source through the Finder, casts it and stores it in
 * the matching holder field. The holder's constructor triggers this through ButterKnife.bind, and
 * the adapter then only reads the filled fields. unbind clears the same sixteen fields, so it
 * belongs after bind, and a field added to one method needs the same handling in the other.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class NewPlanStockListAadapter$ViewHolder$$ViewBinder<T extends NewPlanStockListAadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Uses findRequiredView, so a layout lacking any of these ids fails here instead of leaving a
   * null field, and the quoted field text is what the error reports. The order of lookups does not
   * matter because each result lands in its own field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = (RelativeLayout) finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.fisrt_buy_price, "field 'fisrtBuyPrice'");
    target.fisrtBuyPrice = (TextView) finder.castView(view, R.id.fisrt_buy_price, "field 'fisrtBuyPrice'");
    view = finder.findRequiredView(source, R.id.fisrt_sell_price, "field 'fisrtSellPrice'");
    target.fisrtSellPrice = (TextView) finder.castView(view, R.id.fisrt_sell_price, "field 'fisrtSellPrice'");
    view = finder.findRequiredView(source, R.id.second_sell_price, "field 'secondSellPrice'");
    target.secondSellPrice = (TextView) finder.castView(view, R.id.second_sell_price, "field 'secondSellPrice'");
    view = finder.findRequiredView(source, R.id.fisrt_stop_price, "field 'fisrtStopPrice'");
    target.fisrtStopPrice = (TextView) finder.castView(view, R.id.fisrt_stop_price, "field 'fisrtStopPrice'");
    view = finder.findRequiredView(source, R.id.introduction, "field 'introduction'");
    target.introduction = (TextView) finder.castView(view, R.id.introduction, "field 'introduction'");
    view = finder.findRequiredView(source, R.id.plan_rate, "field 'planRate'");
    target.planRate = (TextView) finder.castView(view, R.id.plan_rate, "field 'planRate'");
    view = finder.findRequiredView(source, R.id.max_rate, "field 'maxRate'");
    target.maxRate = (TextView) finder.castView(view, R.id.max_rate, "field 'maxRate'");
    // The id stock_icon is stored under the field name icon, and the description string names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.stock_icon, "field 'icon'");
    target.icon = (TextView) finder.castView(view, R.id.stock_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = (TextView) finder.castView(view, R.id.stock, "field 'stock'");
    // The two fireworks views are kept as plain View with no castView, since the adapter only sets
    // their visibility and background, which any View supports.
    view = finder.findRequiredView(source, R.id.fireworks_left, "field 'fireworks_left'");
    target.fireworks_left = view;
    view = finder.findRequiredView(source, R.id.fireworks_right, "field 'fireworks_right'");
    target.fireworks_right = view;
    view = finder.findRequiredView(source, R.id.second_buy_price, "field 'secondBuyPrice'");
    target.secondBuyPrice = (TextView) finder.castView(view, R.id.second_buy_price, "field 'secondBuyPrice'");
    view = finder.findRequiredView(source, R.id.second_stop_price, "field 'secondStopPrice'");
    target.secondStopPrice = (TextView) finder.castView(view, R.id.second_stop_price, "field 'secondStopPrice'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = (TextView) finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'");
    target.nowPrice = (TextView) finder.castView(view, R.id.now_price, "field 'nowPrice'");
  }

  /**
   * Drops every reference taken in bind so the holder no longer holds the row's views, and after
   * this the adapter's bindData would meet null fields.
   */
  @Override public void unbind(T target) {
    target.layout2 = null;
    target.fisrtBuyPrice = null;
    target.fisrtSellPrice = null;
    target.secondSellPrice = null;
    target.fisrtStopPrice = null;
    target.introduction = null;
    target.planRate = null;
    target.maxRate = null;
    target.icon = null;
    target.stock = null;
    target.fireworks_left = null;
    target.fireworks_right = null;
    target.secondBuyPrice = null;
    target.secondStopPrice = null;
    target.rate = null;
    target.nowPrice = null;
  }
}
