/*
 * Wires the BoardZjStockActivity fields to views in its layout and sends taps on the nine sortable
 * column headers to the activity's onClick method. bind must run after the layout is set, because
 * each view is looked up by resource id in source. unbind clears the same thirteen fields that
 * bind set, so the activity's fields hold no views afterwards.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class BoardZjStockActivity$$ViewBinder<T extends BoardZjStockActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with the quoted description if the id is
   * absent from source, and castView fails the same way if the view is not the declared type. A
   * layout change that drops or retypes one of these ids therefore breaks bind at once instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockTopbar, "field 'stockTopbar'");
    target.stockTopbar = (CalneToTopBar) finder.castView(view, R.id.stockTopbar, "field 'stockTopbar'");
    // The description names both the field and onClick because this one view serves both: it is
    // stored in headerData0 and also gets the click listener below.
    view = finder.findRequiredView(source, R.id.header_data0, "field 'headerData0' and method 'onClick'");
    target.headerData0 = (TextView) finder.castView(view, R.id.header_data0, "field 'headerData0'");
    // DebouncingOnClickListener drops a tap that arrives before it has re-enabled itself after the
    // previous one, so a quick double tap reaches onClick once. This matters because every onClick
    // call flips the sort direction and sends a request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Passes the tapped view on unchanged. The activity switches on its id to pick the sort
          // field, so one method serves all nine headers.
          target.onClick(p0);
        }
      });
    // Same pattern as header_data0; only the id and the target field change, and the pattern
    // repeats through header_data8.
    view = finder.findRequiredView(source, R.id.header_data1, "field 'headerData1' and method 'onClick'");
    target.headerData1 = (TextView) finder.castView(view, R.id.header_data1, "field 'headerData1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_data2, "field 'headerData2' and method 'onClick'");
    target.headerData2 = (TextView) finder.castView(view, R.id.header_data2, "field 'headerData2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_data3, "field 'headerData3' and method 'onClick'");
    target.headerData3 = (TextView) finder.castView(view, R.id.header_data3, "field 'headerData3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_data4, "field 'headerData4' and method 'onClick'");
    target.headerData4 = (TextView) finder.castView(view, R.id.header_data4, "field 'headerData4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_data5, "field 'headerData5' and method 'onClick'");
    target.headerData5 = (TextView) finder.castView(view, R.id.header_data5, "field 'headerData5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_data6, "field 'headerData6' and method 'onClick'");
    target.headerData6 = (TextView) finder.castView(view, R.id.header_data6, "field 'headerData6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_data7, "field 'headerData7' and method 'onClick'");
    target.headerData7 = (TextView) finder.castView(view, R.id.header_data7, "field 'headerData7'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_data8, "field 'headerData8' and method 'onClick'");
    target.headerData8 = (TextView) finder.castView(view, R.id.header_data8, "field 'headerData8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The last three views get no listener here; the activity attaches its own refresh listener
    // and adapter to them after bind.
    view = finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    target.stokListHeaderScroll = (CHScrollView) finder.castView(view, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    view = finder.findRequiredView(source, R.id.fund_listview, "field 'fundListview'");
    target.fundListview = (PullableListView) finder.castView(view, R.id.fund_listview, "field 'fundListview'");
    view = finder.findRequiredView(source, R.id.fund_refreshlayout, "field 'fundRefreshlayout'");
    target.fundRefreshlayout = (PullToRefreshLayout) finder.castView(view, R.id.fund_refreshlayout, "field 'fundRefreshlayout'");
  }

  /**
   * Nulls only the fields. Listeners already set on the header views stay attached to those views.
   */
  @Override public void unbind(T target) {
    target.stockTopbar = null;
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
    target.fundListview = null;
    target.fundRefreshlayout = null;
  }
}
