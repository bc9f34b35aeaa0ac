/*
 * Connects EditPoolActivity's views for ButterKnife. bind looks up each required view in source by
 * id, casts it into the matching field of the target, and gives the buy_other_stock button a click
 * listener that calls buyOhterStock. unbind nulls the same five fields so the target stops holding
 * the views. bind must run before any of these fields is read, and EditPoolActivity calls
 * ButterKnife.bind in onCreate for that reason.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class EditPoolActivity$$ViewBinder<T extends EditPoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.topbar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.stock_container, "field 'mStockContainer'");
    target.mStockContainer = finder.castView(view, R.id.stock_container, "field 'mStockContainer'");
    view = finder.findRequiredView(source, R.id.stock_container1, "field 'mStockContainer1'");
    target.mStockContainer1 = finder.castView(view, R.id.stock_container1, "field 'mStockContainer1'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    // A single lookup serves both the field and the click handler, so the description names both;
    // ButterKnife uses that text in its error if the id is absent.
    view = finder.findRequiredView(source, R.id.buy_other_stock, "field 'mBuyOtherStock' and method 'buyOhterStock'");
    target.mBuyOtherStock = finder.castView(view, R.id.buy_other_stock, "field 'mBuyOtherStock'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap calls buyOhterStock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.buyOhterStock(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolBar = null;
    target.mStockContainer = null;
    target.mStockContainer1 = null;
    target.mEmptyText = null;
    target.mBuyOtherStock = null;
  }
}
