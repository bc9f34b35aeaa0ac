/*
 * Binds StockBoardFragment2's view fields to views in the inflated layout and sends header clicks
 * to the fragment's onClick. bind handles thirteen header TextViews first: it looks up each one,
 * stores it in the matching target field and gives it a click listener that calls target.onClick
 * with the clicked view. It then stores the header scroll view, the refresh layout and the
 * page-size label, none of which gets a listener. unbind clears the same sixteen fields, so the
 * fields hold views only between a bind and the next unbind.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is bounded by StockBoardFragment2, so this binder can also serve a subclass that keeps the
 * same fields and onClick method.
 */
public class StockBoardFragment2$$ViewBinder<T extends StockBoardFragment2> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for each id. Each id is handled in turn: the view is
   * found, cast to the field's type, stored, and for the headers given a click listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is absent. Both
    // the dark and the white layout that the fragment may inflate must therefore contain every id
    // used here.
    view = finder.findRequiredView(source, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0' and method 'onClick'");
    // castView converts the found View to the declared field type; a view of a different class
    // makes binding fail with an error that names the field.
    target.stockBoardHeaderData0 = finder.castView(view, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0'");
    // DebouncingOnClickListener filters out rapid repeat clicks and passes the remaining ones to
    // doClick, so a double tap on a header does not toggle the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All thirteen headers share this one handler, and the fragment tells them apart by the id
        // of the view passed in.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1' and method 'onClick'");
    target.stockBoardHeaderData1 = finder.castView(view, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2' and method 'onClick'");
    target.stockBoardHeaderData2 = finder.castView(view, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3' and method 'onClick'");
    target.stockBoardHeaderData3 = finder.castView(view, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4' and method 'onClick'");
    target.stockBoardHeaderData4 = finder.castView(view, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5' and method 'onClick'");
    target.stockBoardHeaderData5 = finder.castView(view, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6' and method 'onClick'");
    target.stockBoardHeaderData6 = finder.castView(view, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7' and method 'onClick'");
    target.stockBoardHeaderData7 = finder.castView(view, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8' and method 'onClick'");
    target.stockBoardHeaderData8 = finder.castView(view, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data9, "field 'stockBoardHeaderData9' and method 'onClick'");
    target.stockBoardHeaderData9 = finder.castView(view, R.id.stock_board_header_data9, "field 'stockBoardHeaderData9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data10, "field 'stockBoardHeaderData10' and method 'onClick'");
    target.stockBoardHeaderData10 = finder.castView(view, R.id.stock_board_header_data10, "field 'stockBoardHeaderData10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data11, "field 'stockBoardHeaderData11' and method 'onClick'");
    target.stockBoardHeaderData11 = finder.castView(view, R.id.stock_board_header_data11, "field 'stockBoardHeaderData11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data12, "field 'stockBoardHeaderData12' and method 'onClick'");
    target.stockBoardHeaderData12 = finder.castView(view, R.id.stock_board_header_data12, "field 'stockBoardHeaderData12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views are bound only as fields, with no click handling. The fragment drives
    // the refresh layout and page-size label itself.
    view = finder.findRequiredView(source, R.id.stock_board_header_scroll, "field 'headerScroll'");
    target.headerScroll = finder.castView(view, R.id.stock_board_header_scroll, "field 'headerScroll'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.page_size, "field 'mPageSize'");
    target.mPageSize = finder.castView(view, R.id.page_size, "field 'mPageSize'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the fragment no longer holds references
   * to these views. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.stockBoardHeaderData0 = null;
    target.stockBoardHeaderData1 = null;
    target.stockBoardHeaderData2 = null;
    target.stockBoardHeaderData3 = null;
    target.stockBoardHeaderData4 = null;
    target.stockBoardHeaderData5 = null;
    target.stockBoardHeaderData6 = null;
    target.stockBoardHeaderData7 = null;
    target.stockBoardHeaderData8 = null;
    target.stockBoardHeaderData9 = null;
    target.stockBoardHeaderData10 = null;
    target.stockBoardHeaderData11 = null;
    target.stockBoardHeaderData12 = null;
    target.headerScroll = null;
    target.refreshLayout = null;
    target.mPageSize = null;
  }
}
