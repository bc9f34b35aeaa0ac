/*
 * Wires the fourteen widgets that every stock-pool row shares into the fields of the adapter's
 * base ViewHolder, and clears them again. bind looks up each id in the source view through the
 * ButterKnife Finder and stores the result in the matching field. unbind sets each of those fields
 * back to null. The three subclass binders call this bind and unbind before their own work, so
 * every row layout the adapter inflates must contain all of these ids.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class StockPoolByTypeAdapterNew$ViewHolder$$ViewBinder<T extends StockPoolByTypeAdapterNew.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when the id is absent from
   * source, and castView does the same when the view's class does not fit the field type. So a
   * layout that lacks any of these ids, or declares one with the wrong widget type, stops binding
   * at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The two bottom containers are declared as plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.stock_pool_buttom_view1, "field 'stock_pool_buttom_view1'");
    target.stock_pool_buttom_view1 = view;
    view = finder.findRequiredView(source, R.id.stock_pool_buttom_view2, "field 'stock_pool_buttom_view2'");
    target.stock_pool_buttom_view2 = view;
    view = finder.findRequiredView(source, R.id.stockPoolState, "field 'stockPoolState'");
    target.stockPoolState = finder.castView(view, R.id.stockPoolState, "field 'stockPoolState'");
  }

  /**
   * Dropping these references lets the holder outlive its row without keeping the row's widgets
   * reachable. Fields added by a subclass holder are cleared by that subclass's own unbind.
   */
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
