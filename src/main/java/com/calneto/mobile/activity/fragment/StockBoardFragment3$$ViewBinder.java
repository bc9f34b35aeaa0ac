/*
 * Connects StockBoardFragment3's view fields to views found in an inflated layout and routes
 * clicks on its thirteen header cells to the fragment's onClick. bind looks up each view through
 * the Finder and assigns it. unbind clears the same sixteen fields, so the fragment's code can
 * test them for null once the views are released.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView1;
import com.pulltorefresh.PullToRefreshLayout;

/**
 * Implements ButterKnife's ViewBinder for StockBoardFragment3 and its subclasses. It writes the
 * fragment's package-private fields directly, so it must stay in the same package as the fragment.
 */
public class StockBoardFragment3$$ViewBinder<T extends StockBoardFragment3> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field follows the same pattern. findRequiredView looks up the id in source, and the
   * quoted text names the field and method for the error ButterKnife raises when the view is
   * missing. castView then converts the view to the field's declared type. The view stays in the
   * local variable so the click listener can be attached to it next.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Header cell 0 is both a bound field and a click target. Removing the id from the layout
    // makes bind fail here rather than later in onClick.
    view = finder.findRequiredView(source, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0' and method 'onClick'");
    target.stockBoardHeaderData0 = finder.castView(view, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before it forwards the
    // click to doClick. Each of the thirteen header cells calls the one target.onClick, which
    // tells the cells apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cells 1 to 12 repeat the pattern of cell 0, each with its own id and field name.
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
    // These three views are bound as fields only and get no listener. The cast in each call goes
    // to the field's type: CHScrollView1, PullToRefreshLayout and TextView.
    target.headerScroll = finder.castView((View) finder.findRequiredView(source, R.id.stock_board_header_scroll, "field 'headerScroll'"), R.id.stock_board_header_scroll, "field 'headerScroll'");
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.mPageSize = finder.castView((View) finder.findRequiredView(source, R.id.page_size, "field 'mPageSize'"), R.id.page_size, "field 'mPageSize'");
  }

  /**
   * Sets all sixteen bound fields to null, in the order bind assigned them. Listeners already
   * attached to the views are left in place. The fragment's network callbacks check refreshLayout
   * for null, and this is the point where it becomes null.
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
