/*
 * Wires a StockIndexDetailAdapter.ViewHolder to the views of one inflated row. bind looks up each
 * view by its resource id in source through the ButterKnife Finder, casts it and stores it in the
 * matching holder field, and unbind clears the same twenty fields. The text passed with each
 * lookup names the target field, so a failure message points at the field whose view is missing or
 * has the wrong type.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockIndexDetailAdapter$ViewHolder$$ViewBinder<T extends StockIndexDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a row layout that lacks any of these ids fails here instead of
   * leaving a null field for bindData to run into later. castView takes its target type from the
   * field being assigned, so the layout's view must match the field's declared type.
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
    view = finder.findRequiredView(source, R.id.index_data13, "field 'indexData13'");
    target.indexData13 = finder.castView(view, R.id.index_data13, "field 'indexData13'");
    view = finder.findRequiredView(source, R.id.index_data14, "field 'indexData14'");
    target.indexData14 = finder.castView(view, R.id.index_data14, "field 'indexData14'");
    view = finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'");
    target.indexScroll = finder.castView(view, R.id.index_scroll, "field 'indexScroll'");
    // The field name and its resource id differ here: the field layout is filled from layout0.
    // Renaming either side means keeping this pair in step with the @Bind annotation on the
    // holder.
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout0, "field 'layout'");
    view = finder.findRequiredView(source, R.id.newsStockTag, "field 'newsStockTag'");
    target.newsStockTag = finder.castView(view, R.id.newsStockTag, "field 'newsStockTag'");
  }

  /**
   * Resets every field that bind assigned back to null, so the holder stops referring to the row's
   * views. The field list here has to match the one in bind whenever a field is added or removed.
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
    target.indexData13 = null;
    target.indexData14 = null;
    target.indexScroll = null;
    target.layout = null;
    target.newsStockTag = null;
  }
}
