/*
 * Wires a BoardFundActivity to its inflated layout. bind looks up each id under source, casts the
 * view into the matching activity field, and gives the nine header cells a click listener that
 * forwards to the activity's onClick. unbind clears the same fourteen fields. The activity calls
 * ButterKnife.bind right after setContentView, so every lookup runs against whichever of its two
 * layouts was chosen, and both layouts must contain each id used here.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * The type bound lets this binder serve BoardFundActivity or a subclass, writing its
 * package-visible fields directly.
 */
public class BoardFundActivity$$ViewBinder<T extends BoardFundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and then cast to the field's declared type. The quoted description is
   * what the error reports if a required id is absent, so a layout lacking any of these ids fails
   * here rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockTopbar, "field 'stockTopbar'");
    target.stockTopbar = finder.castView(view, R.id.stockTopbar, "field 'stockTopbar'");
    view = finder.findRequiredView(source, R.id.fund_listview, "field 'fundListview'");
    target.fundListview = finder.castView(view, R.id.fund_listview, "field 'fundListview'");
    view = finder.findRequiredView(source, R.id.fund_refreshlayout, "field 'fundRefreshlayout'");
    target.fundRefreshlayout = finder.castView(view, R.id.fund_refreshlayout, "field 'fundRefreshlayout'");
    // The header cells get both a field and a click handler, which is why this description names
    // the method as well as the field.
    view = finder.findRequiredView(source, R.id.header_data0, "field 'headerData0' and method 'onClick'");
    target.headerData0 = finder.castView(view, R.id.header_data0, "field 'headerData0'");
    // All nine headers route to the same target.onClick, which tells them apart by view id. The
    // debouncing wrapper keeps taps arriving in quick succession from each reaching onClick and
    // each starting a new sort and request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data1, "field 'headerData1' and method 'onClick'");
    target.headerData1 = finder.castView(view, R.id.header_data1, "field 'headerData1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data2, "field 'headerData2' and method 'onClick'");
    target.headerData2 = finder.castView(view, R.id.header_data2, "field 'headerData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data3, "field 'headerData3' and method 'onClick'");
    target.headerData3 = finder.castView(view, R.id.header_data3, "field 'headerData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data4, "field 'headerData4' and method 'onClick'");
    target.headerData4 = finder.castView(view, R.id.header_data4, "field 'headerData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data5, "field 'headerData5' and method 'onClick'");
    target.headerData5 = finder.castView(view, R.id.header_data5, "field 'headerData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data6, "field 'headerData6' and method 'onClick'");
    target.headerData6 = finder.castView(view, R.id.header_data6, "field 'headerData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data7, "field 'headerData7' and method 'onClick'");
    target.headerData7 = finder.castView(view, R.id.header_data7, "field 'headerData7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data8, "field 'headerData8' and method 'onClick'");
    target.headerData8 = finder.castView(view, R.id.header_data8, "field 'headerData8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header scroller and the page counter are bound as plain fields with no listeners.
    view = finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    target.stokListHeaderScroll = finder.castView(view, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    view = finder.findRequiredView(source, R.id.pageSizeTv, "field 'pageSizeTv'");
    target.pageSizeTv = finder.castView(view, R.id.pageSizeTv, "field 'pageSizeTv'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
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
