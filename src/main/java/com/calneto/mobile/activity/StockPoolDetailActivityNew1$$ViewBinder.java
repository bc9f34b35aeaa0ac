/*
 * Wires the fourteen annotated view fields of StockPoolDetailActivityNew1 to views in its layout,
 * and clears them again. bind resolves each resource id through the ButterKnife Finder against the
 * given source, casts the view to the field's declared type and assigns it. unbind sets the same
 * fields back to null. The activity calls ButterKnife.bind(this) right after setContentView, so
 * the layout is already inflated when bind runs.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.MasterCombineHistory;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.StockPoolDetailBuyView;
import com.calneto.mobile.view.StockPoolDetailDataView;
import com.calneto.mobile.view.StockPoolDetailImgTagView;
import com.calneto.mobile.view.StockPoolDetailNumericeView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableScrollView;

/**
 * The type parameter lets the binder serve the activity or any subclass of it. It reaches the
 * activity's package-private fields because both classes share one package.
 */
public class StockPoolDetailActivityNew1$$ViewBinder<T extends com.calneto.mobile.activity.StockPoolDetailActivityNew1> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is absent from source, findRequiredView fails with an error
   * that quotes the description, such as "field 'toolbar'". castView fails the same way when the
   * view is not of the field's type. Each find-and-cast pair stands alone, so their order carries
   * no meaning.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CalneToTopBar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.totalRateTv, "field 'totalRateTv'");
    target.totalRateTv = (TextView) finder.castView(view, R.id.totalRateTv, "field 'totalRateTv'");
    view = finder.findRequiredView(source, R.id.totalRateTag, "field 'totalRateTag'");
    target.totalRateTag = (TextView) finder.castView(view, R.id.totalRateTag, "field 'totalRateTag'");
    // Field and id names differ here: pullableScrollView is bound to R.id.pullScrollView, so
    // renaming the layout id means changing this lookup, not the field.
    view = finder.findRequiredView(source, R.id.pullScrollView, "field 'pullableScrollView'");
    target.pullableScrollView = (PullableScrollView) finder.castView(view, R.id.pullScrollView, "field 'pullableScrollView'");
    view = finder.findRequiredView(source, R.id.runStockPoolLin1, "field 'runStockPoolLin1'");
    target.runStockPoolLin1 = (LinearLayout) finder.castView(view, R.id.runStockPoolLin1, "field 'runStockPoolLin1'");
    view = finder.findRequiredView(source, R.id.runStockPoolLin2, "field 'runStockPoolLin2'");
    target.runStockPoolLin2 = (LinearLayout) finder.castView(view, R.id.runStockPoolLin2, "field 'runStockPoolLin2'");
    view = finder.findRequiredView(source, R.id.stockInfoTv, "field 'stockInfoTv'");
    target.stockInfoTv = (TextView) finder.castView(view, R.id.stockInfoTv, "field 'stockInfoTv'");
    view = finder.findRequiredView(source, R.id.buyInfoTv, "field 'buyInfoTv'");
    target.buyInfoTv = (TextView) finder.castView(view, R.id.buyInfoTv, "field 'buyInfoTv'");
    // Another mismatch: stockPoolDetailDataView is bound to R.id.stockPoolDetailSortView.
    view = finder.findRequiredView(source, R.id.stockPoolDetailSortView, "field 'stockPoolDetailDataView'");
    target.stockPoolDetailDataView = (StockPoolDetailDataView) finder.castView(view, R.id.stockPoolDetailSortView, "field 'stockPoolDetailDataView'");
    view = finder.findRequiredView(source, R.id.stockPoolDetailNumView, "field 'stockPoolDetailNumView'");
    target.stockPoolDetailNumView = (StockPoolDetailNumericeView) finder.castView(view, R.id.stockPoolDetailNumView, "field 'stockPoolDetailNumView'");
    view = finder.findRequiredView(source, R.id.stockPoolDetailImgTagView, "field 'stockPoolDetailImgTagView'");
    target.stockPoolDetailImgTagView = (StockPoolDetailImgTagView) finder.castView(view, R.id.stockPoolDetailImgTagView, "field 'stockPoolDetailImgTagView'");
    view = finder.findRequiredView(source, R.id.masterCombineHistory, "field 'masterCombineHistory'");
    target.masterCombineHistory = (MasterCombineHistory) finder.castView(view, R.id.masterCombineHistory, "field 'masterCombineHistory'");
    view = finder.findRequiredView(source, R.id.stockPoolBuyView, "field 'stockPoolBuyView'");
    target.stockPoolBuyView = (StockPoolDetailBuyView) finder.castView(view, R.id.stockPoolBuyView, "field 'stockPoolBuyView'");
  }

  /**
   * Clears exactly the fields that bind set. After unbinding, the activity no longer holds these
   * views, and any later access to the fields sees null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.refreshLayout = null;
    target.totalRateTv = null;
    target.totalRateTag = null;
    target.pullableScrollView = null;
    target.runStockPoolLin1 = null;
    target.runStockPoolLin2 = null;
    target.stockInfoTv = null;
    target.buyInfoTv = null;
    target.stockPoolDetailDataView = null;
    target.stockPoolDetailNumView = null;
    target.stockPoolDetailImgTagView = null;
    target.masterCombineHistory = null;
    target.stockPoolBuyView = null;
  }
}
