/*
 * Wires three views from an OrderActivity layout into its fields, and sends clicks on both tabs to
 * its onClick. bind looks up each id in source with findRequiredView, which fails if the view is
 * absent, then casts the view into its field. The two tab views also get a click listener. unbind
 * only nulls the fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;

public class OrderActivity$$ViewBinder<T extends com.calneto.mobile.activity.OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.order_tab0, "field 'mOrderTab0' and method 'onClick'");
    target.mOrderTab0 = finder.castView(view, R.id.order_tab0, "field 'mOrderTab0'");
    // A debouncing listener ignores a repeat click that arrives right after the first, so a fast
    // double tap on a tab calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_tab1, "field 'mOrderTab1' and method 'onClick'");
    target.mOrderTab1 = finder.castView(view, R.id.order_tab1, "field 'mOrderTab1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mOrderTab0 = null;
    target.mOrderTab1 = null;
  }
}
