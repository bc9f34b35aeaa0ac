/*
 * Attaches StockPoolDetailActivity's view fields and click handlers to the views of an inflated
 * layout, and later detaches them. bind() runs through every id in a fixed order: it looks up the
 * view as required, casts it into the matching target field, and for clickable ids installs a
 * listener that calls back into the target. unbind() clears each field that bind() assigned, so
 * the target must have been bound first. The description strings passed with each lookup appear in
 * the error that is raised when a view is missing or has the wrong type.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class StockPoolDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockPoolDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair throws when the layout lacks the id or the view is not the
   * field's declared type, so a missing view stops binding at that point and leaves later fields
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.expectRateTv, "field 'expectRateTv'");
    target.expectRateTv = finder.castView(view, R.id.expectRateTv, "field 'expectRateTv'");
    view = finder.findRequiredView(source, R.id.runDateTv, "field 'runDateTv'");
    target.runDateTv = finder.castView(view, R.id.runDateTv, "field 'runDateTv'");
    view = finder.findRequiredView(source, R.id.stopSellTimeTv, "field 'stopSellTimeTv'");
    target.stopSellTimeTv = finder.castView(view, R.id.stopSellTimeTv, "field 'stopSellTimeTv'");
    // masterIcon is both a field and a click target, so the same looked-up view is stored and then
    // given a listener that forwards the tapped view to toMasterCenter.
    view = finder.findRequiredView(source, R.id.masterIcon, "field 'masterIcon' and method 'toMasterCenter'");
    target.masterIcon = finder.castView(view, R.id.masterIcon, "field 'masterIcon'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap triggers toMasterCenter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.toMasterCenter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.masterType, "field 'masterType'");
    target.masterType = finder.castView(view, R.id.masterType, "field 'masterType'");
    view = finder.findRequiredView(source, R.id.isFollow, "field 'isFollow' and method 'follow'");
    target.isFollow = finder.castView(view, R.id.isFollow, "field 'isFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.follow(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.history, "field 'history'");
    target.history = finder.castView(view, R.id.history, "field 'history'");
    view = finder.findRequiredView(source, R.id.historyLv, "field 'historyLv'");
    target.historyLv = finder.castView(view, R.id.historyLv, "field 'historyLv'");
    view = finder.findRequiredView(source, R.id.stockInPoolLv, "field 'stockInPoolLv'");
    target.stockInPoolLv = finder.castView(view, R.id.stockInPoolLv, "field 'stockInPoolLv'");
    view = finder.findRequiredView(source, R.id.stockInPoolLin, "field 'stockInPoolLin'");
    target.stockInPoolLin = finder.castView(view, R.id.stockInPoolLin, "field 'stockInPoolLin'");
    view = finder.findRequiredView(source, R.id.stockInfoTv, "field 'stockInfoTv'");
    target.stockInfoTv = finder.castView(view, R.id.stockInfoTv, "field 'stockInfoTv'");
    view = finder.findRequiredView(source, R.id.buyInfoTv, "field 'buyInfoTv'");
    target.buyInfoTv = finder.castView(view, R.id.buyInfoTv, "field 'buyInfoTv'");
    view = finder.findRequiredView(source, R.id.buyLin, "field 'buyLin'");
    target.buyLin = finder.castView(view, R.id.buyLin, "field 'buyLin'");
    view = finder.findRequiredView(source, R.id.historyLin, "field 'historyLin'");
    target.historyLin = finder.castView(view, R.id.historyLin, "field 'historyLin'");
    view = finder.findRequiredView(source, R.id.emptyTv, "field 'emptyTv'");
    target.emptyTv = finder.castView(view, R.id.emptyTv, "field 'emptyTv'");
    view = finder.findRequiredView(source, R.id.fansTv, "field 'fansTv'");
    target.fansTv = finder.castView(view, R.id.fansTv, "field 'fansTv'");
    // poolPriceTv and buyTv both route to buy(), which gives the pool-price label and the buy
    // button the same purchase flow.
    view = finder.findRequiredView(source, R.id.poolPriceTv, "field 'poolPriceTv' and method 'buy'");
    target.poolPriceTv = finder.castView(view, R.id.poolPriceTv, "field 'poolPriceTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buy(p0);
      }
    });
    // buyTv has only a click binding and no target field, so it is looked up without castView and
    // has no counterpart in unbind().
    view = finder.findRequiredView(source, R.id.buyTv, "method 'buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buy(p0);
      }
    });
  }

  /**
   * Only field references are cleared; the click listeners set in bind() stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.expectRateTv = null;
    target.runDateTv = null;
    target.stopSellTimeTv = null;
    target.masterIcon = null;
    target.masterName = null;
    target.masterType = null;
    target.isFollow = null;
    target.history = null;
    target.historyLv = null;
    target.stockInPoolLv = null;
    target.stockInPoolLin = null;
    target.stockInfoTv = null;
    target.buyInfoTv = null;
    target.buyLin = null;
    target.historyLin = null;
    target.emptyTv = null;
    target.fansTv = null;
    target.poolPriceTv = null;
  }
}
