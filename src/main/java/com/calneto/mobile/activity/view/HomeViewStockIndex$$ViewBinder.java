/*
 * Binds a HomeViewStockIndex to its inflated layout. bind finds the stock cycle view and stores it
 * in the target's field, then makes the next layout forward clicks to onNextClick; unbind clears
 * only the field.
 */
package com.calneto.mobile.activity.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.StockCycleView;

public class HomeViewStockIndex$$ViewBinder<T extends HomeViewStockIndex> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_home_stock_cycle, "field 'viewHomeStockCycle'");
    target.viewHomeStockCycle = finder.castView(view, R.id.view_home_stock_cycle, "field 'viewHomeStockCycle'");
    view = finder.findRequiredView(source, R.id.view_home_stock_next_layout, "method 'onNextClick'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one burst of
    // taps advances one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewHomeStockCycle = null;
  }
}
