/*
 * Binds a StockFundActivity's annotated view fields to views looked up by id in a source, and
 * attaches click handling to the nine header cells. bind finds each required view, casts it into
 * the matching field, and gives each header cell a listener that forwards to the activity's
 * onClick. unbind sets to null every field that bind filled, so the activity stops holding the
 * views. The activity's fields are null until bind runs, so it must run before any of them is
 * used.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * The generic bound lets one binder serve StockFundActivity and its subclasses. It writes the
 * activity's package-visible fields directly.
 */
public class StockFundActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockFundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind with an exception naming the field when the id is absent
    // from the inflated layout. The third argument is used only for that message.
    view = finder.findRequiredView(source, R.id.stockTopbar, "field 'stockTopbar'");
    target.stockTopbar = finder.castView(view, R.id.stockTopbar, "field 'stockTopbar'");
    view = finder.findRequiredView(source, R.id.fund_listview, "field 'fundListview'");
    target.fundListview = finder.castView(view, R.id.fund_listview, "field 'fundListview'");
    view = finder.findRequiredView(source, R.id.fund_refreshlayout, "field 'fundRefreshlayout'");
    target.fundRefreshlayout = finder.castView(view, R.id.fund_refreshlayout, "field 'fundRefreshlayout'");
    // The description names both the field and the click method, so a missing header view is
    // reported against both bindings.
    view = finder.findRequiredView(source, R.id.header_data0, "field 'headerData0' and method 'onClick'");
    target.headerData0 = finder.castView(view, R.id.header_data0, "field 'headerData0'");
    // DebouncingOnClickListener drops a second click delivered before the first has been handled.
    // This keeps a double tap from toggling the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data1, "field 'headerData1' and method 'onClick'");
    target.headerData1 = finder.castView(view, R.id.header_data1, "field 'headerData1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data2, "field 'headerData2' and method 'onClick'");
    target.headerData2 = finder.castView(view, R.id.header_data2, "field 'headerData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data3, "field 'headerData3' and method 'onClick'");
    target.headerData3 = finder.castView(view, R.id.header_data3, "field 'headerData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data4, "field 'headerData4' and method 'onClick'");
    target.headerData4 = finder.castView(view, R.id.header_data4, "field 'headerData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data5, "field 'headerData5' and method 'onClick'");
    target.headerData5 = finder.castView(view, R.id.header_data5, "field 'headerData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data6, "field 'headerData6' and method 'onClick'");
    target.headerData6 = finder.castView(view, R.id.header_data6, "field 'headerData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data7, "field 'headerData7' and method 'onClick'");
    target.headerData7 = finder.castView(view, R.id.header_data7, "field 'headerData7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data8, "field 'headerData8' and method 'onClick'");
    target.headerData8 = finder.castView(view, R.id.header_data8, "field 'headerData8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header scroll view and the page indicator get no listeners here. The activity wires both
    // itself in initView.
    view = finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    target.stokListHeaderScroll = finder.castView(view, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    view = finder.findRequiredView(source, R.id.pageSizeTv, "field 'pageSizeTv'");
    target.pageSizeTv = finder.castView(view, R.id.pageSizeTv, "field 'pageSizeTv'");
  }

  @Override
  public void unbind(T target) {
    // Each field that bind assigned is cleared here, in the same order.
    target.stockTopbar = null;
    target.fundListview = null;
    target.fundRefreshlayout = null;
    target.headerData0 = null;
    target.headerData1 = null;
    target.headerData2 = null;
    target.headerData3 = null;
    target.headerData4 = null;
    target.headerData5 = null;
    target.headerData6 = null;
    target.headerData7 = null;
    target.headerData8 = null;
    target.stokListHeaderScroll = null;
    target.pageSizeTv = null;
  }
}
