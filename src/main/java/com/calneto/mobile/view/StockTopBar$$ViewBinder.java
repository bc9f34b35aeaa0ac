/*
 * Connects a StockTopBar's child views to its fields and sends clicks on five of them to the bar's
 * single onClick method. bind looks up each id in source, casts the view to the type of the
 * matching field, and for the back, left, right, search and more buttons attaches a debouncing
 * click listener. unbind clears all twelve fields again. bind needs the layout to be inflated into
 * source already, which StockTopBar.initView does before it calls ButterKnife.bind(this, root).
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class StockTopBar$$ViewBinder<T extends com.calneto.mobile.view.StockTopBar> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the hierarchy that is searched. Each description string is used only in the error
   * raised when an id is absent or a view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout without this id stops binding
    // at this point and names the field and method in the message.
    view = finder.findRequiredView(source, R.id.view_top_bar_button_back, "field 'viewTopBarButtonBack' and method 'onClick'");
    // castView casts to the declared field type. The back button is a TextView, not an
    // ImageButton, so its layout view must be a TextView.
    target.viewTopBarButtonBack = finder.castView(view, R.id.view_top_bar_button_back, "field 'viewTopBarButtonBack'");
    // Each listener forwards to the same target.onClick, which tells the buttons apart by view id.
    // The debouncing base class drops a click that arrives while an earlier debounced click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view_top_bar_button_left, "field 'viewTopBarButtonLeft' and method 'onClick'");
    target.viewTopBarButtonLeft = finder.castView(view, R.id.view_top_bar_button_left, "field 'viewTopBarButtonLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The stock name and code are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.view_top_bar_stock_name, "field 'viewTopBarStockName'");
    target.viewTopBarStockName = finder.castView(view, R.id.view_top_bar_stock_name, "field 'viewTopBarStockName'");
    view = finder.findRequiredView(source, R.id.view_top_bar_stock_code, "field 'viewTopBarStockCode'");
    target.viewTopBarStockCode = finder.castView(view, R.id.view_top_bar_stock_code, "field 'viewTopBarStockCode'");
    view = finder.findRequiredView(source, R.id.view_top_bar_button_right, "field 'viewTopBarButtonRight' and method 'onClick'");
    target.viewTopBarButtonRight = finder.castView(view, R.id.view_top_bar_button_right, "field 'viewTopBarButtonRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view_top_bar_button_search, "field 'viewTopBarButtonSearch' and method 'onClick'");
    target.viewTopBarButtonSearch = finder.castView(view, R.id.view_top_bar_button_search, "field 'viewTopBarButtonSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view_top_bar_button_more, "field 'viewTopBarButtonMore' and method 'onClick'");
    target.viewTopBarButtonMore = finder.castView(view, R.id.view_top_bar_button_more, "field 'viewTopBarButtonMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The layout container and the four flag views are plain field bindings, and StockTopBar only
    // changes their text or visibility.
    view = finder.findRequiredView(source, R.id.view_top_bar_layout, "field 'viewTopBarLayout'");
    target.viewTopBarLayout = finder.castView(view, R.id.view_top_bar_layout, "field 'viewTopBarLayout'");
    view = finder.findRequiredView(source, R.id.flag_new, "field 'flagNew'");
    target.flagNew = finder.castView(view, R.id.flag_new, "field 'flagNew'");
    view = finder.findRequiredView(source, R.id.flag_gang, "field 'flagGang'");
    target.flagGang = finder.castView(view, R.id.flag_gang, "field 'flagGang'");
    view = finder.findRequiredView(source, R.id.flag_rong, "field 'flagRong'");
    target.flagRong = finder.castView(view, R.id.flag_rong, "field 'flagRong'");
    view = finder.findRequiredView(source, R.id.flag_ci, "field 'flagCi'");
    target.flagCi = finder.castView(view, R.id.flag_ci, "field 'flagCi'");
  }

  /**
   * Sets every field filled by bind to null, so StockTopBar methods that use them throw
   * NullPointerException after unbind.
   */
  @Override public void unbind(T target) {
    target.viewTopBarButtonBack = null;
    target.viewTopBarButtonLeft = null;
    target.viewTopBarStockName = null;
    target.viewTopBarStockCode = null;
    target.viewTopBarButtonRight = null;
    target.viewTopBarButtonSearch = null;
    target.viewTopBarButtonMore = null;
    target.viewTopBarLayout = null;
    target.flagNew = null;
    target.flagGang = null;
    target.flagRong = null;
    target.flagCi = null;
  }
}
