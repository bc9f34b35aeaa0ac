/*
 * Connects StockHomeActivity's view fields to the views in its content layout and sends header and
 * section clicks to its onClick. ButterKnife.bind(this) in onCreate calls bind, which looks up
 * each id in the activity, casts it to the field's type and stores it. bind sets 22 fields and
 * attaches 13 click listeners, one for each id named in the activity's @OnClick. unbind drops the
 * field references but leaves the listeners on the views.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;

public class StockHomeActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockHomeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through finder.findRequiredView, which fails with the given description when
   * the id is absent from source, and then finder.castView, which names the field if the view has
   * the wrong type. The description strings only shape those error messages. Because of this, a
   * layout missing any of these ids stops bind at that id, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.activityStockHomeTopbar = (CalneToTopBar) finder.castView(finder.findRequiredView(source, R.id.activity_stock_home_topbar, "field 'activityStockHomeTopbar'"), R.id.activity_stock_home_topbar, "field 'activityStockHomeTopbar'");
    // The result is kept in the local view because this id needs two things: a cast into the field
    // and a click listener on the same view object.
    view = finder.findRequiredView(source, R.id.activity_stock_home_layout_0, "field 'activityStockHomeLayout0' and method 'onClick'");
    target.activityStockHomeLayout0 = (RelativeLayout) finder.castView(view, R.id.activity_stock_home_layout_0, "field 'activityStockHomeLayout0'");
    // Clicks pass through ButterKnife's DebouncingOnClickListener before they reach
    // target.onClick. That method then chooses its branch from the id of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain fields with no listener are looked up and cast in one expression, so no local is
    // needed.
    target.activityStockHomeGridview0 = (GridViewForScrollView) finder.castView(finder.findRequiredView(source, R.id.activity_stock_home_gridview_0, "field 'activityStockHomeGridview0'"), R.id.activity_stock_home_gridview_0, "field 'activityStockHomeGridview0'");
    view = finder.findRequiredView(source, R.id.activity_stock_home_layout_1, "field 'activityStockHomeLayout1' and method 'onClick'");
    target.activityStockHomeLayout1 = (RelativeLayout) finder.castView(view, R.id.activity_stock_home_layout_1, "field 'activityStockHomeLayout1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.activityStockHomeGridview1 = (GridViewForScrollView) finder.castView(finder.findRequiredView(source, R.id.activity_stock_home_gridview_1, "field 'activityStockHomeGridview1'"), R.id.activity_stock_home_gridview_1, "field 'activityStockHomeGridview1'");
    // This horizontal scroller for the header row becomes the first entry the activity adds to its
    // list of horizontally scrolled views.
    target.stokListHeaderScroll = (CHScrollView) finder.castView(finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'"), R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    target.layout0 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout0, "field 'layout0'"), R.id.layout0, "field 'layout0'");
    target.stockDetailFloatScrollView = (FloatScrollView) finder.castView(finder.findRequiredView(source, R.id.stock_detail_floatScrollView, "field 'stockDetailFloatScrollView'"), R.id.stock_detail_floatScrollView, "field 'stockDetailFloatScrollView'");
    target.refreshLayout = (PullToRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.layout1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout1, "field 'layout1'"), R.id.layout1, "field 'layout1'");
    target.layout2 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout2, "field 'layout2'"), R.id.layout2, "field 'layout2'");
    // All eleven header cells, data0 through data10, follow the same pattern: bind the field, then
    // forward debounced clicks to the one onClick. That method tells them apart by id.
    view = finder.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0' and method 'onClick'");
    target.stokListHeaderData0 = (TextView) finder.castView(view, R.id.stok_list_header_data0, "field 'stokListHeaderData0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1' and method 'onClick'");
    target.stokListHeaderData1 = (TextView) finder.castView(view, R.id.stok_list_header_data1, "field 'stokListHeaderData1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2' and method 'onClick'");
    target.stokListHeaderData2 = (TextView) finder.castView(view, R.id.stok_list_header_data2, "field 'stokListHeaderData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3' and method 'onClick'");
    target.stokListHeaderData3 = (TextView) finder.castView(view, R.id.stok_list_header_data3, "field 'stokListHeaderData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4' and method 'onClick'");
    target.stokListHeaderData4 = (TextView) finder.castView(view, R.id.stok_list_header_data4, "field 'stokListHeaderData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5' and method 'onClick'");
    target.stokListHeaderData5 = (TextView) finder.castView(view, R.id.stok_list_header_data5, "field 'stokListHeaderData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6' and method 'onClick'");
    target.stokListHeaderData6 = (TextView) finder.castView(view, R.id.stok_list_header_data6, "field 'stokListHeaderData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7' and method 'onClick'");
    target.stokListHeaderData7 = (TextView) finder.castView(view, R.id.stok_list_header_data7, "field 'stokListHeaderData7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8' and method 'onClick'");
    target.stokListHeaderData8 = (TextView) finder.castView(view, R.id.stok_list_header_data8, "field 'stokListHeaderData8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9' and method 'onClick'");
    target.stokListHeaderData9 = (TextView) finder.castView(view, R.id.stok_list_header_data9, "field 'stokListHeaderData9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10' and method 'onClick'");
    target.stokListHeaderData10 = (TextView) finder.castView(view, R.id.stok_list_header_data10, "field 'stokListHeaderData10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Sets every field that bind filled back to null, so the activity holds no reference to those
   * views. The click listeners stay on the views and still refer to the target.
   */
  @Override public void unbind(T target) {
    target.activityStockHomeTopbar = null;
    target.activityStockHomeLayout0 = null;
    target.activityStockHomeGridview0 = null;
    target.activityStockHomeLayout1 = null;
    target.activityStockHomeGridview1 = null;
    target.stokListHeaderScroll = null;
    target.layout0 = null;
    target.stockDetailFloatScrollView = null;
    target.refreshLayout = null;
    target.layout1 = null;
    target.layout2 = null;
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
  }
}
