/*
 * Connects StockIndexActivity's view fields to its inflated layout and sends clicks on the eleven
 * header cells to the activity's onClick. For each id, bind looks the view up with
 * findRequiredView and casts it to the field's type with castView. For header cells it also
 * attaches a DebouncingOnClickListener that forwards the clicked view. unbind sets the same
 * thirteen fields back to null. bind needs a layout that contains every id, so the activity calls
 * ButterKnife.bind(this) only after setContentView.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class StockIndexActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the activity itself, so each lookup searches its current content view. The quoted
   * description appears in the error ButterKnife raises if an id is absent from the chosen dark or
   * white layout, or if the view has a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for every lookup, so each cell must be found, cast and given its
    // listener before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.stock_index_topbar, "field 'stockIndexTopbar'");
    target.stockIndexTopbar = finder.castView(view, R.id.stock_index_topbar, "field 'stockIndexTopbar'");
    view = finder.findRequiredView(source, R.id.header_data0, "field 'headerData0' and method 'onClick'");
    target.headerData0 = finder.castView(view, R.id.header_data0, "field 'headerData0'");
    // DebouncingOnClickListener drops rapid repeat clicks. That matters here because each click on
    // a header flips the sort direction in onClick and starts a new request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // All eleven header listeners call the same onClick with the clicked view, and onClick
        // tells the columns apart by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data1, "field 'headerData1' and method 'onClick'");
    target.headerData1 = finder.castView(view, R.id.header_data1, "field 'headerData1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data2, "field 'headerData2' and method 'onClick'");
    target.headerData2 = finder.castView(view, R.id.header_data2, "field 'headerData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data3, "field 'headerData3' and method 'onClick'");
    target.headerData3 = finder.castView(view, R.id.header_data3, "field 'headerData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data4, "field 'headerData4' and method 'onClick'");
    target.headerData4 = finder.castView(view, R.id.header_data4, "field 'headerData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data5, "field 'headerData5' and method 'onClick'");
    target.headerData5 = finder.castView(view, R.id.header_data5, "field 'headerData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data6, "field 'headerData6' and method 'onClick'");
    target.headerData6 = finder.castView(view, R.id.header_data6, "field 'headerData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data7, "field 'headerData7' and method 'onClick'");
    target.headerData7 = finder.castView(view, R.id.header_data7, "field 'headerData7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data8, "field 'headerData8' and method 'onClick'");
    target.headerData8 = finder.castView(view, R.id.header_data8, "field 'headerData8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data9, "field 'headerData9' and method 'onClick'");
    target.headerData9 = finder.castView(view, R.id.header_data9, "field 'headerData9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_data10, "field 'headerData10' and method 'onClick'");
    target.headerData10 = finder.castView(view, R.id.header_data10, "field 'headerData10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // headerScroll gets no listener; the activity adds it to mHScrollViews in initViews.
    view = finder.findRequiredView(source, R.id.header_scroll, "field 'headerScroll'");
    target.headerScroll = finder.castView(view, R.id.header_scroll, "field 'headerScroll'");
  }

  /**
   * Clears exactly the thirteen fields set in bind, so any later use of them in the activity sees
   * null.
   */
  @Override public void unbind(T target) {
    target.stockIndexTopbar = null;
    target.headerData0 = null;
    target.headerData1 = null;
    target.headerData2 = null;
    target.headerData3 = null;
    target.headerData4 = null;
    target.headerData5 = null;
    target.headerData6 = null;
    target.headerData7 = null;
    target.headerData8 = null;
    target.headerData9 = null;
    target.headerData10 = null;
    target.headerScroll = null;
  }
}
