/*
 * Connects BestHandleActivity's annotated fields and its click handler to the inflated views. bind
 * looks up each view by id in source, casts it to the field's type where needed and stores it on
 * target. Seventeen of the views also get a listener that forwards clicks to target.onViewClicked.
 * unbind sets all twenty-one fields back to null. Every lookup here is required, so bind must run
 * after the activity's layout is in place.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView;
import com.pulltorefresh.PullToRefreshLayout;

/**
 * The type bound is BestHandleActivity or a subclass, and the fields it writes are
 * package-private, so this class has to sit in the same package as the activity.
 */
public class BestHandleActivity$$ViewBinder<T extends BestHandleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches; for an activity that is its content view. Each step pairs
   * an id with a field and, for clickable views, the handler. The quoted strings name them in the
   * error the finder raises when a required view is missing or cannot be cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // headerScroll and refreshLayout are only stored; neither gets a click listener here.
    view = finder.findRequiredView(source, R.id.stock_board_header_scroll, "field 'headerScroll'");
    target.headerScroll = finder.castView(view, R.id.stock_board_header_scroll, "field 'headerScroll'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    // Clickable lookups name both the field and onViewClicked, so an error for a missing view
    // points at both.
    view = finder.findRequiredView(source, R.id.switch_pankou, "field 'switchPankou' and method 'onViewClicked'");
    // switchPankou is declared as a plain View, so the found view is stored without going through
    // castView.
    target.switchPankou = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops a click which follows another
    // before the main thread re-enables clicks. It then calls doClick, which hands the clicked
    // view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    // close shares onViewClicked with the header cells and switchPankou; the handler tells them
    // apart only by view id.
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fifteen header cells, data0 to data14, are bound the same way. Each has its own listener
    // instance, and all of them forward to the same onViewClicked. Adding a column means a new
    // field, a lookup here, a reset in unbind and a case in onViewClicked.
    view = finder.findRequiredView(source, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0' and method 'onViewClicked'");
    target.stockBoardHeaderData0 = finder.castView(view, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1' and method 'onViewClicked'");
    target.stockBoardHeaderData1 = finder.castView(view, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2' and method 'onViewClicked'");
    target.stockBoardHeaderData2 = finder.castView(view, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3' and method 'onViewClicked'");
    target.stockBoardHeaderData3 = finder.castView(view, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4' and method 'onViewClicked'");
    target.stockBoardHeaderData4 = finder.castView(view, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5' and method 'onViewClicked'");
    target.stockBoardHeaderData5 = finder.castView(view, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6' and method 'onViewClicked'");
    target.stockBoardHeaderData6 = finder.castView(view, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7' and method 'onViewClicked'");
    target.stockBoardHeaderData7 = finder.castView(view, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8' and method 'onViewClicked'");
    target.stockBoardHeaderData8 = finder.castView(view, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data9, "field 'stockBoardHeaderData9' and method 'onViewClicked'");
    target.stockBoardHeaderData9 = finder.castView(view, R.id.stock_board_header_data9, "field 'stockBoardHeaderData9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data10, "field 'stockBoardHeaderData10' and method 'onViewClicked'");
    target.stockBoardHeaderData10 = finder.castView(view, R.id.stock_board_header_data10, "field 'stockBoardHeaderData10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data11, "field 'stockBoardHeaderData11' and method 'onViewClicked'");
    target.stockBoardHeaderData11 = finder.castView(view, R.id.stock_board_header_data11, "field 'stockBoardHeaderData11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data12, "field 'stockBoardHeaderData12' and method 'onViewClicked'");
    target.stockBoardHeaderData12 = finder.castView(view, R.id.stock_board_header_data12, "field 'stockBoardHeaderData12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data13, "field 'stockBoardHeaderData13' and method 'onViewClicked'");
    target.stockBoardHeaderData13 = finder.castView(view, R.id.stock_board_header_data13, "field 'stockBoardHeaderData13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stock_board_header_data14, "field 'stockBoardHeaderData14' and method 'onViewClicked'");
    target.stockBoardHeaderData14 = finder.castView(view, R.id.stock_board_header_data14, "field 'stockBoardHeaderData14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout is the container the activity shows and hides, and layout0 is the one whose width it
    // changes. Both are only stored here, with no listener.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
  }

  /**
   * Clears every field that bind set, so the activity holds no view references afterwards. The
   * click listeners set in bind stay on the views; nothing here removes them.
   */
  @Override public void unbind(T target) {
    target.headerScroll = null;
    target.refreshLayout = null;
    target.switchPankou = null;
    target.close = null;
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
    target.stockBoardHeaderData13 = null;
    target.stockBoardHeaderData14 = null;
    target.layout = null;
    target.layout0 = null;
  }
}
