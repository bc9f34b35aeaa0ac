/*
 * Binds StockPoolDetailActivityNew's view fields to their layout views through ButterKnife. bind
 * looks up each required id in the source and casts it into the matching field of the target.
 * unbind clears the same eleven fields to null, so the activity stops holding views once it is
 * unbound.
 */
package com.calneto.mobile.activity;

import android.view.View;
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

public class StockPoolDetailActivityNew$$ViewBinder<T extends StockPoolDetailActivityNew> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is the same two steps. findRequiredView fetches the view by id, and the string
   * names the field for the error reported when the id is absent. castView then converts that view
   * to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.expectRateTv, "field 'expectRateTv'");
    target.expectRateTv = finder.castView(view, R.id.expectRateTv, "field 'expectRateTv'");
    view = finder.findRequiredView(source, R.id.stockInfoTv, "field 'stockInfoTv'");
    target.stockInfoTv = finder.castView(view, R.id.stockInfoTv, "field 'stockInfoTv'");
    view = finder.findRequiredView(source, R.id.buyInfoTv, "field 'buyInfoTv'");
    target.buyInfoTv = finder.castView(view, R.id.buyInfoTv, "field 'buyInfoTv'");
    // The layout id stockPoolBuyView goes to the field stockPoolDetailBuyView, and
    // stockPoolDetailView goes to the field of the same name, so a renamed field must be matched
    // here as well as on its @Bind annotation.
    view = finder.findRequiredView(source, R.id.stockPoolBuyView, "field 'stockPoolDetailBuyView'");
    target.stockPoolDetailBuyView = finder.castView(view, R.id.stockPoolBuyView, "field 'stockPoolDetailBuyView'");
    view = finder.findRequiredView(source, R.id.stockPoolDetailView, "field 'stockPoolDetailView'");
    target.stockPoolDetailView = finder.castView(view, R.id.stockPoolDetailView, "field 'stockPoolDetailView'");
    view = finder.findRequiredView(source, R.id.masterCombineHistory, "field 'masterCombineHistory'");
    target.masterCombineHistory = finder.castView(view, R.id.masterCombineHistory, "field 'masterCombineHistory'");
    view = finder.findRequiredView(source, R.id.stockPoolDetailNumView, "field 'stockPoolDetailNumView'");
    target.stockPoolDetailNumView = finder.castView(view, R.id.stockPoolDetailNumView, "field 'stockPoolDetailNumView'");
    view = finder.findRequiredView(source, R.id.stockPoolDetailImgTagView, "field 'stockPoolDetailImgTagView'");
    target.stockPoolDetailImgTagView = finder.castView(view, R.id.stockPoolDetailImgTagView, "field 'stockPoolDetailImgTagView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.pullScrollView, "field 'pullScrollView'");
    target.pullScrollView = finder.castView(view, R.id.pullScrollView, "field 'pullScrollView'");
  }

  /**
   * Clears the same fields that bind sets, in the same order. A field added to bind needs a
   * matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.expectRateTv = null;
    target.stockInfoTv = null;
    target.buyInfoTv = null;
    target.stockPoolDetailBuyView = null;
    target.stockPoolDetailView = null;
    target.masterCombineHistory = null;
    target.stockPoolDetailNumView = null;
    target.stockPoolDetailImgTagView = null;
    target.refreshLayout = null;
    target.pullScrollView = null;
  }
}
