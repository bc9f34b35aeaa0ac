/*
 * Fills one list row's ViewHolder with the views of an inflated row: bind finds each view by id in
 * source, casts it and stores it, and unbind sets the same fields back to null. No listeners are
 * set here; StockIndexDetailAdapter.bindData sets them each time a row shows data. The ViewHolder
 * constructor runs this binding once, for a newly inflated row, so reused rows skip the lookups.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView;

public class StockListActivity$StockIndexDetailAdapter$ViewHolder$$ViewBinder<T extends StockListActivity.StockIndexDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// source is the row view passed to ButterKnife.bind(this, view); a missing id or a view of
		// the wrong type throws, and the message names the field.
		target.indexName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_name, "field 'indexName'"), R.id.index_name, "field 'indexName'");
		target.indexCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_code, "field 'indexCode'"), R.id.index_code, "field 'indexCode'");
		target.indexData0 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'"), R.id.index_data0, "field 'indexData0'");
		target.indexData1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'"), R.id.index_data1, "field 'indexData1'");
		target.indexData2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data2, "field 'indexData2'"), R.id.index_data2, "field 'indexData2'");
		target.indexData3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data3, "field 'indexData3'"), R.id.index_data3, "field 'indexData3'");
		target.indexData4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data4, "field 'indexData4'"), R.id.index_data4, "field 'indexData4'");
		target.indexData5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data5, "field 'indexData5'"), R.id.index_data5, "field 'indexData5'");
		target.indexData6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data6, "field 'indexData6'"), R.id.index_data6, "field 'indexData6'");
		target.indexData7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data7, "field 'indexData7'"), R.id.index_data7, "field 'indexData7'");
		target.indexData8 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data8, "field 'indexData8'"), R.id.index_data8, "field 'indexData8'");
		target.indexData9 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data9, "field 'indexData9'"), R.id.index_data9, "field 'indexData9'");
		target.indexData10 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data10, "field 'indexData10'"), R.id.index_data10, "field 'indexData10'");
		// This scroll view is the one getView hands to addHViews for each newly inflated row.
		target.indexScroll = (CHScrollView) finder.castView((View) finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'"), R.id.index_scroll, "field 'indexScroll'");
		// The field is named layout but its id is layout0; the description string uses the field
		// name.
		target.layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout0, "field 'layout'"), R.id.layout0, "field 'layout'");
	}

	/**
	 * Clears all fifteen fields set in bind.
	 */
	@Override
	public void unbind(T target) {
		target.indexName = null;
		target.indexCode = null;
		target.indexData0 = null;
		target.indexData1 = null;
		target.indexData2 = null;
		target.indexData3 = null;
		target.indexData4 = null;
		target.indexData5 = null;
		target.indexData6 = null;
		target.indexData7 = null;
		target.indexData8 = null;
		target.indexData9 = null;
		target.indexData10 = null;
		target.indexScroll = null;
		target.layout = null;
	}
}
