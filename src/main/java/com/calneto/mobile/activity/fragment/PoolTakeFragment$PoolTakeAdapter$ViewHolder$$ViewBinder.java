/*
 * Looks up the fourteen row views that every PoolTakeAdapter row holder shares and assigns them to
 * ViewHolder's fields; unbind nulls the same fourteen. The binders for running, finished and
 * presale holders call this bind first and then bind their own fields. Every row layout inflated
 * for those holders must therefore contain all of these ids. The fields bound here are what
 * baseInfo reads and writes on each row: seller name, icon, signature and type, the title and
 * intro texts, the status label, and the two alternative bottom areas.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calneto.mobile.R;

@SuppressWarnings("unchecked")
public class PoolTakeFragment$PoolTakeAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.PoolTakeFragment.PoolTakeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. A row layout that lacks any of these ids fails when its holder is
    // constructed, and the quoted field description names the culprit in the error.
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
    // masterMaxRateLin is cast to LinearLayout here. Both runningInfo and finishInfo hide it on
    // every row.
    target.masterMaxRateLin = finder.castView(view, R.id.masterMaxRateLin, "field 'masterMaxRateLin'");
    view = finder.findRequiredView(source, R.id.stock_pool_buttom_view1, "field 'stock_pool_buttom_view1'");
    // The two bottom containers are declared as plain View, so the found view is stored without a
    // cast. baseInfo shows exactly one of them, depending on stockViewType.
    target.stock_pool_buttom_view1 = view;
    view = finder.findRequiredView(source, R.id.stock_pool_buttom_view2, "field 'stock_pool_buttom_view2'");
    target.stock_pool_buttom_view2 = view;
    view = finder.findRequiredView(source, R.id.stockPoolState, "field 'stockPoolState'");
    target.stockPoolState = finder.castView(view, R.id.stockPoolState, "field 'stockPoolState'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the shared fields. Each subclass unbind calls this first and then clears its own
    // fields.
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
