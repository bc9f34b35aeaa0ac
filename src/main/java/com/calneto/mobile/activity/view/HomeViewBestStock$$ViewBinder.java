/*
 * Connects a HomeViewBestStock to its inflated layout. bind looks up each required view by id,
 * casts it into the matching field, and gives both row layouts a debouncing listener that calls
 * onStockClick. unbind sets the same eleven fields to null. HomeViewBestStock.initView(String,
 * ArrayList) later calls setOnClickListener on those two layouts, and a view keeps only one click
 * listener. So the listeners set here last only until the first stock data is shown.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class HomeViewBestStock$$ViewBinder<T extends com.calneto.mobile.activity.view.HomeViewBestStock> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind calls this with the view's own inflated root as source. Each findRequiredView
   * raises an error naming the quoted field when its id is missing, so the layout must contain all
   * eleven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_home_best_stock_name1, "field 'viewHomeBestStockName1'");
    target.viewHomeBestStockName1 = finder.castView(view, R.id.view_home_best_stock_name1, "field 'viewHomeBestStockName1'");
    view = finder.findRequiredView(source, R.id.view_home_best_stock_code1, "field 'viewHomeBestStockCode1'");
    target.viewHomeBestStockCode1 = finder.castView(view, R.id.view_home_best_stock_code1, "field 'viewHomeBestStockCode1'");
    view = finder.findRequiredView(source, R.id.view_home_best_stock_price1, "field 'viewHomeBestStockPrice1'");
    target.viewHomeBestStockPrice1 = finder.castView(view, R.id.view_home_best_stock_price1, "field 'viewHomeBestStockPrice1'");
    // The rate1 and rate0 ids are stored in the Change1 and Change0 fields. The description
    // strings carry the field names, not the ids.
    view = finder.findRequiredView(source, R.id.view_home_best_stock_rate1, "field 'viewHomeBestStockChange1'");
    target.viewHomeBestStockChange1 = finder.castView(view, R.id.view_home_best_stock_rate1, "field 'viewHomeBestStockChange1'");
    view = finder.findRequiredView(source, R.id.view_home_best_stock_name0, "field 'viewHomeBestStockName0'");
    target.viewHomeBestStockName0 = finder.castView(view, R.id.view_home_best_stock_name0, "field 'viewHomeBestStockName0'");
    view = finder.findRequiredView(source, R.id.view_home_best_stock_code0, "field 'viewHomeBestStockCode0'");
    target.viewHomeBestStockCode0 = finder.castView(view, R.id.view_home_best_stock_code0, "field 'viewHomeBestStockCode0'");
    view = finder.findRequiredView(source, R.id.view_home_best_stock_price0, "field 'viewHomeBestStockPrice0'");
    target.viewHomeBestStockPrice0 = finder.castView(view, R.id.view_home_best_stock_price0, "field 'viewHomeBestStockPrice0'");
    view = finder.findRequiredView(source, R.id.view_home_best_stock_rate0, "field 'viewHomeBestStockChange0'");
    target.viewHomeBestStockChange0 = finder.castView(view, R.id.view_home_best_stock_rate0, "field 'viewHomeBestStockChange0'");
    // The description names both the field and onStockClick because one missing id breaks both the
    // field binding and the click binding.
    view = finder.findRequiredView(source, R.id.view_home_best_stock_layout1, "field 'viewHomeBestStockLayout1' and method 'onStockClick'");
    target.viewHomeBestStockLayout1 = finder.castView(view, R.id.view_home_best_stock_layout1, "field 'viewHomeBestStockLayout1'");
    // The debouncing listener ignores a tap that arrives before its posted re-enable has run, so
    // one quick double tap calls onStockClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStockClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_home_best_stock_layout2, "field 'viewHomeBestStockLayout2' and method 'onStockClick'");
    target.viewHomeBestStockLayout2 = finder.castView(view, R.id.view_home_best_stock_layout2, "field 'viewHomeBestStockLayout2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStockClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.logo, "field 'logoImage'");
    target.logoImage = finder.castView(view, R.id.logo, "field 'logoImage'");
  }

  /**
   * Clears every reference that bind set, so the target no longer points at its child views. The
   * click listeners already placed on those views stay attached.
   */
  @Override public void unbind(T target) {
    target.viewHomeBestStockName1 = null;
    target.viewHomeBestStockCode1 = null;
    target.viewHomeBestStockPrice1 = null;
    target.viewHomeBestStockChange1 = null;
    target.viewHomeBestStockName0 = null;
    target.viewHomeBestStockCode0 = null;
    target.viewHomeBestStockPrice0 = null;
    target.viewHomeBestStockChange0 = null;
    target.viewHomeBestStockLayout1 = null;
    target.viewHomeBestStockLayout2 = null;
    target.logoImage = null;
  }
}
