/*
 * Copies the views of one inflated board-stock row into the matching fields of a
 * StockBoardBrandAdapter.ViewHolder, and clears them again. bind looks up each of the seventeen
 * widgets by resource id in the given source and casts it to the field's declared type. unbind
 * sets the same seventeen fields to null. Both methods must cover the same set of fields, so a
 * field added to the holder needs a line in each.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView1;

public class StockBoardBrandAdapter$ViewHolder$$ViewBinder<T extends StockBoardBrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from
   * source, and castView fails the same way when the widget's class does not fit the field type.
   * Binding therefore stops at the first missing or mismatched widget, and the fields assigned
   * before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_name, "field 'indexName'");
    target.indexName = finder.castView(view, R.id.index_name, "field 'indexName'");
    view = finder.findRequiredView(source, R.id.index_code, "field 'indexCode'");
    target.indexCode = finder.castView(view, R.id.index_code, "field 'indexCode'");
    view = finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'");
    target.indexData0 = finder.castView(view, R.id.index_data0, "field 'indexData0'");
    view = finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'");
    target.indexData1 = finder.castView(view, R.id.index_data1, "field 'indexData1'");
    view = finder.findRequiredView(source, R.id.index_data2, "field 'indexData2'");
    target.indexData2 = finder.castView(view, R.id.index_data2, "field 'indexData2'");
    view = finder.findRequiredView(source, R.id.index_data3, "field 'indexData3'");
    target.indexData3 = finder.castView(view, R.id.index_data3, "field 'indexData3'");
    view = finder.findRequiredView(source, R.id.index_data4, "field 'indexData4'");
    target.indexData4 = finder.castView(view, R.id.index_data4, "field 'indexData4'");
    view = finder.findRequiredView(source, R.id.index_data5, "field 'indexData5'");
    target.indexData5 = finder.castView(view, R.id.index_data5, "field 'indexData5'");
    view = finder.findRequiredView(source, R.id.index_data6, "field 'indexData6'");
    target.indexData6 = finder.castView(view, R.id.index_data6, "field 'indexData6'");
    view = finder.findRequiredView(source, R.id.index_data7, "field 'indexData7'");
    target.indexData7 = finder.castView(view, R.id.index_data7, "field 'indexData7'");
    view = finder.findRequiredView(source, R.id.index_data8, "field 'indexData8'");
    target.indexData8 = finder.castView(view, R.id.index_data8, "field 'indexData8'");
    view = finder.findRequiredView(source, R.id.index_data9, "field 'indexData9'");
    target.indexData9 = finder.castView(view, R.id.index_data9, "field 'indexData9'");
    view = finder.findRequiredView(source, R.id.index_data10, "field 'indexData10'");
    target.indexData10 = finder.castView(view, R.id.index_data10, "field 'indexData10'");
    view = finder.findRequiredView(source, R.id.index_data11, "field 'indexData11'");
    target.indexData11 = finder.castView(view, R.id.index_data11, "field 'indexData11'");
    view = finder.findRequiredView(source, R.id.index_data12, "field 'indexData12'");
    target.indexData12 = finder.castView(view, R.id.index_data12, "field 'indexData12'");
    view = finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'");
    target.indexScroll = finder.castView(view, R.id.index_scroll, "field 'indexScroll'");
    // The field called layout is filled from the id layout0. The description string keeps the
    // field name, so an error message points at the holder field and not at the id.
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout0, "field 'layout'");
  }

  /**
   * Drops every reference that bind set, in the same field order, so the holder no longer holds
   * the row's views. Any use of these fields after this call and before another bind gets null.
   */
  @Override public void unbind(T target) {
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
    target.indexData11 = null;
    target.indexData12 = null;
    target.indexScroll = null;
    target.layout = null;
  }
}
