/*
 * Connects the stock list screen's views to the fields of a StockListActivity and sends header
 * taps to its onClick. bind looks up each view in source by resource id, casts it to the field's
 * type and stores it on the target. Eleven header cells, data0 to data10, also get a click
 * listener that forwards the tapped view to target.onClick. unbind sets every field that bind
 * filled back to null. bind must run after the layout is in place, because every view is looked up
 * in source.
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

/**
 * T can be StockListActivity or a subclass, so the same binder serves both; it touches only fields
 * declared on StockListActivity.
 */
public class StockListActivity$$ViewBinder<T extends StockListActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for each header cell, so the same view object is both stored in the
		// field and given its listener.
		View view;
		// findRequiredView throws when the id is not in source, and castView throws when the view
		// has another type; the description string names the field in that error.
		target.stockListTopbar = (CalneToTopBar) finder.castView((View) finder.findRequiredView(source, R.id.stock_list_topbar, "field 'stockListTopbar'"), R.id.stock_list_topbar, "field 'stockListTopbar'");
		// The description names both the field and onClick because this view also gets a listener
		// below.
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0' and method 'onClick'");
		target.stokListHeaderData0 = (TextView) finder.castView(view, R.id.stok_list_header_data0, "field 'stokListHeaderData0'");
		// Each listener passes the tapped view itself, not a fixed id, so the single onClick can
		// tell the eleven headers apart by switching on view.getId().
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1' and method 'onClick'");
		target.stokListHeaderData1 = (TextView) finder.castView(view, R.id.stok_list_header_data1, "field 'stokListHeaderData1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2' and method 'onClick'");
		target.stokListHeaderData2 = (TextView) finder.castView(view, R.id.stok_list_header_data2, "field 'stokListHeaderData2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3' and method 'onClick'");
		target.stokListHeaderData3 = (TextView) finder.castView(view, R.id.stok_list_header_data3, "field 'stokListHeaderData3'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4' and method 'onClick'");
		target.stokListHeaderData4 = (TextView) finder.castView(view, R.id.stok_list_header_data4, "field 'stokListHeaderData4'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5' and method 'onClick'");
		target.stokListHeaderData5 = (TextView) finder.castView(view, R.id.stok_list_header_data5, "field 'stokListHeaderData5'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6' and method 'onClick'");
		target.stokListHeaderData6 = (TextView) finder.castView(view, R.id.stok_list_header_data6, "field 'stokListHeaderData6'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7' and method 'onClick'");
		target.stokListHeaderData7 = (TextView) finder.castView(view, R.id.stok_list_header_data7, "field 'stokListHeaderData7'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8' and method 'onClick'");
		target.stokListHeaderData8 = (TextView) finder.castView(view, R.id.stok_list_header_data8, "field 'stokListHeaderData8'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9' and method 'onClick'");
		target.stokListHeaderData9 = (TextView) finder.castView(view, R.id.stok_list_header_data9, "field 'stokListHeaderData9'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10' and method 'onClick'");
		target.stokListHeaderData10 = (TextView) finder.castView(view, R.id.stok_list_header_data10, "field 'stokListHeaderData10'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// The scroll view and the refresh layout are bound without listeners;
		// StockListActivity.initViews registers the scroll view and sets the refresh listener
		// itself.
		target.stokListHeaderScroll = (CHScrollView) finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'"), R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
		target.refreshLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
	}

	/**
	 * Clears the same fourteen fields that bind sets; a field added to bind needs a matching line
	 * here.
	 */
	@Override
	public void unbind(T target) {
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
		target.stokListHeaderScroll = null;
		target.refreshLayout = null;
	}
}
