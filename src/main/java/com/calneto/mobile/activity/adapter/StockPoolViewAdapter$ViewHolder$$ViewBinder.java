/*
 * Binds and releases the base row holder's fourteen views for StockPoolViewAdapter: bind looks up
 * each view by its id inside the row and stores it in the matching holder field, and unbind sets
 * each of those fields back to null. The three per-status binders extend this one and call it
 * before their own lookups, so every row type gets these shared fields first.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class StockPoolViewAdapter$ViewHolder$$ViewBinder<T extends StockPoolViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  // ButterKnife passes the row view as source. findRequiredView throws an exception naming the
  // field from its description string when the row has no view with that id, so every layout used
  // with these holders must contain all fourteen ids.
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for each lookup. castView then converts the view to the
    // declared field type and throws if the view has a different class.
    View view;
    view = finder.findRequiredView(source, R.id.goodsName, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goodsName, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.masterIcon, "field 'masterIcon'");
    target.masterIcon = finder.castView(view, R.id.masterIcon, "field 'masterIcon'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.sellerType, "field 'sellerType'");
    target.sellerType = finder.castView(view, R.id.sellerType, "field 'sellerType'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.poolBuyTv, "field 'poolBuyTv'");
    target.poolBuyTv = finder.castView(view, R.id.poolBuyTv, "field 'poolBuyTv'");
    view = finder.findRequiredView(source, R.id.poolBuyTv1, "field 'poolBuyTv1'");
    target.poolBuyTv1 = finder.castView(view, R.id.poolBuyTv1, "field 'poolBuyTv1'");
    view = finder.findRequiredView(source, R.id.masterSign, "field 'masterSign'");
    target.masterSign = finder.castView(view, R.id.masterSign, "field 'masterSign'");
    view = finder.findRequiredView(source, R.id.stockAnalyze, "field 'stockAnalyze'");
    target.stockAnalyze = finder.castView(view, R.id.stockAnalyze, "field 'stockAnalyze'");
    view = finder.findRequiredView(source, R.id.masterTotalRate, "field 'masterTotalRate'");
    target.masterTotalRate = finder.castView(view, R.id.masterTotalRate, "field 'masterTotalRate'");
    view = finder.findRequiredView(source, R.id.masterMaxRateLin, "field 'masterMaxRateLin'");
    target.masterMaxRateLin = finder.castView(view, R.id.masterMaxRateLin, "field 'masterMaxRateLin'");
    view = finder.findRequiredView(source, R.id.stock_pool_buttom_view1, "field 'stock_pool_buttom_view1'");
    // These two fields are declared as plain View, so the found view is stored without a cast.
    target.stock_pool_buttom_view1 = view;
    view = finder.findRequiredView(source, R.id.stock_pool_buttom_view2, "field 'stock_pool_buttom_view2'");
    target.stock_pool_buttom_view2 = view;
    view = finder.findRequiredView(source, R.id.stockPoolState, "field 'stockPoolState'");
    target.stockPoolState = finder.castView(view, R.id.stockPoolState, "field 'stockPoolState'");
  }

  // Setting every field to null drops the holder's references to the row's views. Any later use of
  // the holder through these fields would hit null until bind runs again.
  @Override public void unbind(T target) {
    target.goodsName = null;
    target.masterIcon = null;
    target.masterName = null;
    target.sellerType = null;
    target.masterTypeImg = null;
    target.poolBuyTv = null;
    target.poolBuyTv1 = null;
    target.masterSign = null;
    target.stockAnalyze = null;
    target.masterTotalRate = null;
    target.masterMaxRateLin = null;
    target.stock_pool_buttom_view1 = null;
    target.stock_pool_buttom_view2 = null;
    target.stockPoolState = null;
  }
}
