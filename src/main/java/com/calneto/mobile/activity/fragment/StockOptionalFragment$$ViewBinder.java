/*
 * Binds StockOptionalFragment's views from its layout. bind looks up each required view by id,
 * casts it to the target field's type and stores it, and wires click handlers; unbind clears the
 * same fields. Fifteen header cells, numbered 0 to 14, are stored, and they and the click-only
 * header container all route to the fragment's one onClick. The add button routes to selectedAdd,
 * and eight other views are stored without listeners. bind must run before the fragment touches
 * these fields, and after unbind they are null again.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.calneto.mobile.view.CHScrollView1;
import com.calneto.mobile.view.GridViewForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * Typed on T extending StockOptionalFragment, so target can be the fragment or a subclass of it.
 */
public class StockOptionalFragment$$ViewBinder<T extends StockOptionalFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup in order. A missing required id stops binding with an error that names the
   * field or method from the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener is attached to its view and
    // calls target, so reassigning view later does not change what any listener does.
    View view;
    // The description text appears only in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.stock_board_header_scroll, "field 'headerScroll'");
    // castView's generic return takes the field's declared type, so the cast happens here and
    // fails with the description if the layout's view has another type.
    target.headerScroll = finder.castView(view, R.id.stock_board_header_scroll, "field 'headerScroll'");
    // Header cell 0 is both stored in a field and given a click listener, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0' and method 'onClick'");
    target.stockBoardHeaderData0 = finder.castView(view, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view. Sixteen views share onClick, so the fragment must tell them
        // apart by this view's id.
        target.onClick(p0);
      }
    });
    // Cells 1 to 14 repeat the cell 0 pattern, each with its own id and field.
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
    view = finder.findRequiredView(source, R.id.stock_board_header_data13, "field 'stockBoardHeaderData13' and method 'onClick'");
    target.stockBoardHeaderData13 = finder.castView(view, R.id.stock_board_header_data13, "field 'stockBoardHeaderData13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cell 14 is the last header cell; the header fields run 0 to 14 with no gaps.
    view = finder.findRequiredView(source, R.id.stock_board_header_data14, "field 'stockBoardHeaderData14' and method 'onClick'");
    target.stockBoardHeaderData14 = finder.castView(view, R.id.stock_board_header_data14, "field 'stockBoardHeaderData14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are only stored and get no listeners in this binder.
    view = finder.findRequiredView(source, R.id.page_size, "field 'mPageSize'");
    target.mPageSize = finder.castView(view, R.id.page_size, "field 'mPageSize'");
    view = finder.findRequiredView(source, R.id.stock_board_header_layout, "field 'stockBoardHeaderLayout'");
    target.stockBoardHeaderLayout = finder.castView(view, R.id.stock_board_header_layout, "field 'stockBoardHeaderLayout'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mEmptyContainer = finder.castView(view, R.id.empty_container, "field 'mEmptyContainer'");
    view = finder.findRequiredView(source, R.id.activity_stock_home_gridview_0, "field 'activityStockHomeGridview0'");
    target.activityStockHomeGridview0 = finder.castView(view, R.id.activity_stock_home_gridview_0, "field 'activityStockHomeGridview0'");
    // The index ViewPager has the layout id viewPager and is stored under the field name
    // stockIndexViewPager.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'stockIndexViewPager'");
    target.stockIndexViewPager = finder.castView(view, R.id.viewPager, "field 'stockIndexViewPager'");
    view = finder.findRequiredView(source, R.id.indexPointGridView, "field 'indexPointGridView'");
    target.indexPointGridView = finder.castView(view, R.id.indexPointGridView, "field 'indexPointGridView'");
    // This header container is used only for its click, so no field keeps it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.stock_board_header_data, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add button routes to selectedAdd rather than onClick, passing the clicked view.
    view = finder.findRequiredView(source, R.id.selected_add, "method 'selectedAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectedAdd(p0);
      }
    });
  }

  /**
   * Clears all 23 fields that bind stored, so the fragment holds no views afterwards. Only fields
   * are nulled: the click listeners stay on their views and still call target.
   */
  @Override public void unbind(T target) {
    target.headerScroll = null;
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
    target.mPageSize = null;
    target.stockBoardHeaderLayout = null;
    target.refreshLayout = null;
    target.mEmptyContainer = null;
    target.activityStockHomeGridview0 = null;
    target.stockIndexViewPager = null;
    target.indexPointGridView = null;
  }
}
