/*
 * Connects the board stock list screen's views to its fields and routes taps on its fifteen header
 * cells to its click handler. bind looks up each view in source by id, casts it to the field's
 * type and stores it on target. The header cells also get a click listener that forwards to
 * target.onClick. unbind clears the same eighteen fields. Every lookup is required, so bind has to
 * run after the content view holding these ids is in place.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is the activity or a subclass, so every field written here must stay visible to this class in
 * the same package; making one private would stop this from compiling.
 */
public class StockListInBoardActivity$$ViewBinder<T extends StockListInBoardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is used from it before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws if source holds no view with this id, and castView throws if the
    // view is not of the field's type; in both cases the quoted text names the field in the error
    // message.
    view = finder.findRequiredView(source, R.id.stock_list_topbar, "field 'stockListTopbar'");
    target.stockListTopbar = finder.castView(view, R.id.stock_list_topbar, "field 'stockListTopbar'");
    // The description names both the field and onClick because this one view feeds both the field
    // and the listener installed just below.
    view = finder.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0' and method 'onClick'");
    target.stokListHeaderData0 = finder.castView(view, R.id.stok_list_header_data0, "field 'stokListHeaderData0'");
    // The listener goes on the looked-up view, which is the same object just stored in the field.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each header listener passes the tapped view through unchanged, so onClick must tell
          // the fifteen cells apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1' and method 'onClick'");
    target.stokListHeaderData1 = finder.castView(view, R.id.stok_list_header_data1, "field 'stokListHeaderData1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2' and method 'onClick'");
    target.stokListHeaderData2 = finder.castView(view, R.id.stok_list_header_data2, "field 'stokListHeaderData2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3' and method 'onClick'");
    target.stokListHeaderData3 = finder.castView(view, R.id.stok_list_header_data3, "field 'stokListHeaderData3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4' and method 'onClick'");
    target.stokListHeaderData4 = finder.castView(view, R.id.stok_list_header_data4, "field 'stokListHeaderData4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5' and method 'onClick'");
    target.stokListHeaderData5 = finder.castView(view, R.id.stok_list_header_data5, "field 'stokListHeaderData5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6' and method 'onClick'");
    target.stokListHeaderData6 = finder.castView(view, R.id.stok_list_header_data6, "field 'stokListHeaderData6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7' and method 'onClick'");
    target.stokListHeaderData7 = finder.castView(view, R.id.stok_list_header_data7, "field 'stokListHeaderData7'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8' and method 'onClick'");
    target.stokListHeaderData8 = finder.castView(view, R.id.stok_list_header_data8, "field 'stokListHeaderData8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9' and method 'onClick'");
    target.stokListHeaderData9 = finder.castView(view, R.id.stok_list_header_data9, "field 'stokListHeaderData9'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10' and method 'onClick'");
    target.stokListHeaderData10 = finder.castView(view, R.id.stok_list_header_data10, "field 'stokListHeaderData10'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data11, "field 'stokListHeaderData11' and method 'onClick'");
    target.stokListHeaderData11 = finder.castView(view, R.id.stok_list_header_data11, "field 'stokListHeaderData11'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data12, "field 'stokListHeaderData12' and method 'onClick'");
    target.stokListHeaderData12 = finder.castView(view, R.id.stok_list_header_data12, "field 'stokListHeaderData12'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data13, "field 'stokListHeaderData13' and method 'onClick'");
    target.stokListHeaderData13 = finder.castView(view, R.id.stok_list_header_data13, "field 'stokListHeaderData13'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stok_list_header_data14, "field 'stokListHeaderData14' and method 'onClick'");
    target.stokListHeaderData14 = finder.castView(view, R.id.stok_list_header_data14, "field 'stokListHeaderData14'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The scroll view and the refresh layout are bound as fields only; no listener is attached to
    // them here.
    view = finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    target.stokListHeaderScroll = finder.castView(view, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * Only the bound fields are cleared; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Nulling the references lets the activity drop its hold on the views; any use of these fields
    // after this and before another bind throws NullPointerException.
    target.stockListTopbar = null;
    target.stokListHeaderData0 = null;
    target.stokListHeaderData1 = null;
    target.stokListHeaderData2 = null;
    target.stokListHeaderData3 = null;
    target.stokListHeaderData4 = null;
    target.stokListHeaderData5 = null;
    target.stokListHeaderData6 = null;
    target.stokListHeaderData7 = null;
    target.stokListHeaderData8 = null;
    target.stokListHeaderData9 = null;
    target.stokListHeaderData10 = null;
    target.stokListHeaderData11 = null;
    target.stokListHeaderData12 = null;
    target.stokListHeaderData13 = null;
    target.stokListHeaderData14 = null;
    target.stokListHeaderScroll = null;
    target.refreshLayout = null;
  }
}
