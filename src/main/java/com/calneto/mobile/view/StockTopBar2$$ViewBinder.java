/*
 * Connects a StockTopBar2's five child views to its fields and sends clicks on the back and search
 * buttons to the bar's onClick. unbind clears those same five fields.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class StockTopBar2$$ViewBinder<T extends com.calneto.mobile.view.StockTopBar2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field and method, if the inflated layout lacks this id.
    // It does not return null.
    view = finder.findRequiredView(source, R.id.view_top_bar_button_back, "field 'viewTopBarButtonBack' and method 'onClick'");
    target.viewTopBarButtonBack = finder.castView(view, R.id.view_top_bar_button_back, "field 'viewTopBarButtonBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The name and code views are bound as text fields only and get no listener.
    view = finder.findRequiredView(source, R.id.view_top_bar_stock_name, "field 'viewTopBarStockName'");
    target.viewTopBarStockName = finder.castView(view, R.id.view_top_bar_stock_name, "field 'viewTopBarStockName'");
    view = finder.findRequiredView(source, R.id.view_top_bar_stock_code, "field 'viewTopBarStockCode'");
    target.viewTopBarStockCode = finder.castView(view, R.id.view_top_bar_stock_code, "field 'viewTopBarStockCode'");
    view = finder.findRequiredView(source, R.id.view_top_bar_button_search, "field 'viewTopBarButtonSearch' and method 'onClick'");
    target.viewTopBarButtonSearch = finder.castView(view, R.id.view_top_bar_button_search, "field 'viewTopBarButtonSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view_top_bar_layout, "field 'viewTopBarLayout'");
    target.viewTopBarLayout = finder.castView(view, R.id.view_top_bar_layout, "field 'viewTopBarLayout'");
  }

  /**
   * After this, setTitle and getTitle would throw NullPointerException because the text fields are
   * null.
   */
  @Override public void unbind(T target) {
    target.viewTopBarButtonBack = null;
    target.viewTopBarStockName = null;
    target.viewTopBarStockCode = null;
    target.viewTopBarButtonSearch = null;
    target.viewTopBarLayout = null;
  }
}
