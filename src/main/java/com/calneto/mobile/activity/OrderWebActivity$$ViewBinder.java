/*
 * Binds the order screen's views to OrderWebActivity. It looks up the toolbar, both order tabs and
 * the tab container in the source by id, stores them on the activity's fields, and sends clicks on
 * either tab to onClick through debouncing listeners. unbind nulls the four fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class OrderWebActivity$$ViewBinder<T extends OrderWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.order_tab0, "field 'mOrderTab0' and method 'onClick'");
    target.mOrderTab0 = finder.castView(view, R.id.order_tab0, "field 'mOrderTab0'");
    // Each tab listener passes the clicked view itself, so onClick can tell the tabs apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_tab1, "field 'mOrderTab1' and method 'onClick'");
    target.mOrderTab1 = finder.castView(view, R.id.order_tab1, "field 'mOrderTab1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The field is typed as a plain View, so no castView step is needed.
    target.mTabContainer = finder.findRequiredView(source, R.id.tab_container, "field 'mTabContainer'");
  }

  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mOrderTab0 = null;
    target.mOrderTab1 = null;
    target.mTabContainer = null;
  }
}
