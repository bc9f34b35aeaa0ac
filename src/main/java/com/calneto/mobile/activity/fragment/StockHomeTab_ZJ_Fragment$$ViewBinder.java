/*
 * Binds the views of a StockHomeTab_ZJ_Fragment layout to the fragment. bind looks up each
 * required view by id, casts it to the field's type and stores it on the target. It then attaches
 * debounced click listeners that forward six image views to target.onClick. unbind sets every
 * bound field back to null but leaves the click listeners on the views. bind must run on a layout
 * that contains every listed id before the fragment reads any of these fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

/**
 * Bounded by StockHomeTab_ZJ_Fragment, so any subclass instance can be passed as target; only the
 * fields and onClick that class declares are touched.
 */
public class StockHomeTab_ZJ_Fragment$$ViewBinder<T extends StockHomeTab_ZJ_Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field or method when the id is absent
   * from source, and castView fails when the view has another type, so a layout missing one id
   * stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.singleStockRel = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.singleStockRel, "field 'singleStockRel'"), R.id.singleStockRel, "field 'singleStockRel'");
    target.singleStockListView = (ListViewForScrollView) finder.castView(finder.findRequiredView(source, R.id.singleStockListView, "field 'singleStockListView'"), R.id.singleStockListView, "field 'singleStockListView'");
    target.plateStockRel = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.plateStockRel, "field 'plateStockRel'"), R.id.plateStockRel, "field 'plateStockRel'");
    target.plateStockListView = (ListViewForScrollView) finder.castView(finder.findRequiredView(source, R.id.plateStockListView, "field 'plateStockListView'"), R.id.plateStockListView, "field 'plateStockListView'");
    target.floatScrollView = (FloatScrollView) finder.castView(finder.findRequiredView(source, R.id.floatScrollView, "field 'floatScrollView'"), R.id.floatScrollView, "field 'floatScrollView'");
    // The id refresh_layout differs from the field name; the description string carries the field
    // name so an error points at the Java field.
    target.pullToRefreshLayout = (PullToRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'pullToRefreshLayout'"), R.id.refresh_layout, "field 'pullToRefreshLayout'");
    target.conceptMoneyInCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.conceptMoneyInCheckBox, "field 'conceptMoneyInCheckBox'"), R.id.conceptMoneyInCheckBox, "field 'conceptMoneyInCheckBox'");
    target.conceptInGridView = (GridView) finder.castView(finder.findRequiredView(source, R.id.conceptInGridView, "field 'conceptInGridView'"), R.id.conceptInGridView, "field 'conceptInGridView'");
    target.conceptMoneyOutCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.conceptMoneyOutCheckBox, "field 'conceptMoneyOutCheckBox'"), R.id.conceptMoneyOutCheckBox, "field 'conceptMoneyOutCheckBox'");
    target.conceptOutGridView = (GridView) finder.castView(finder.findRequiredView(source, R.id.conceptOutGridView, "field 'conceptOutGridView'"), R.id.conceptOutGridView, "field 'conceptOutGridView'");
    target.tradeMoneyInCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.tradeMoneyInCheckBox, "field 'tradeMoneyInCheckBox'"), R.id.tradeMoneyInCheckBox, "field 'tradeMoneyInCheckBox'");
    target.tradeInGridView = (GridView) finder.castView(finder.findRequiredView(source, R.id.tradeInGridView, "field 'tradeInGridView'"), R.id.tradeInGridView, "field 'tradeInGridView'");
    target.tradeMoneyOutCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.tradeMoneyOutCheckBox, "field 'tradeMoneyOutCheckBox'"), R.id.tradeMoneyOutCheckBox, "field 'tradeMoneyOutCheckBox'");
    target.tradeOutGridView = (GridView) finder.castView(finder.findRequiredView(source, R.id.tradeOutGridView, "field 'tradeOutGridView'"), R.id.tradeOutGridView, "field 'tradeOutGridView'");
    target.stockMoneyInCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.stockMoneyInCheckBox, "field 'stockMoneyInCheckBox'"), R.id.stockMoneyInCheckBox, "field 'stockMoneyInCheckBox'");
    target.stockMoneyOutCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.stockMoneyOutCheckBox, "field 'stockMoneyOutCheckBox'"), R.id.stockMoneyOutCheckBox, "field 'stockMoneyOutCheckBox'");
    // One local is reused for the six click targets; these views are looked up but never stored on
    // the target, so unbind has nothing to clear for them.
    View view;
    view = finder.findRequiredView(source, R.id.stockInImage, "method 'onClick'");
    // DebouncingOnClickListener forwards a click only while its shared enabled flag is set, then
    // clears it and posts a re-enable, so rapid repeat taps across these views are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // All six listeners call the same target.onClick with the clicked view; the fragment tells
        // them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stockOutImage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.conceptImg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.conceptOutImg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tradeInImage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tradeOutImage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the sixteen fields bind assigned; any fragment code that runs after this and reads them
   * sees null, so late callbacks need their own null checks.
   */
  @Override public void unbind(T target) {
    target.singleStockRel = null;
    target.singleStockListView = null;
    target.plateStockRel = null;
    target.plateStockListView = null;
    target.floatScrollView = null;
    target.pullToRefreshLayout = null;
    target.conceptMoneyInCheckBox = null;
    target.conceptInGridView = null;
    target.conceptMoneyOutCheckBox = null;
    target.conceptOutGridView = null;
    target.tradeMoneyInCheckBox = null;
    target.tradeInGridView = null;
    target.tradeMoneyOutCheckBox = null;
    target.tradeOutGridView = null;
    target.stockMoneyInCheckBox = null;
    target.stockMoneyOutCheckBox = null;
  }
}
