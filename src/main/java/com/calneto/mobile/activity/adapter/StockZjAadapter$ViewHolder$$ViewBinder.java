/*
 * Connects the five TextView fields of a StockZjAadapter row holder to their views. bind looks up
 * each id in the inflated row and casts the view to the field's type, and unbind clears the same
 * fields. ButterKnife.bind in the holder's constructor finds this class by its name, so each id
 * here must match an @Bind annotation on the holder.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockZjAadapter$ViewHolder$$ViewBinder<T extends StockZjAadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout that lacks any of these ids fails to bind, and the
   * error message names the quoted field.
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
    view = finder.findRequiredView(source, R.id.newsStockTag, "field 'newsStockTag'");
    target.newsStockTag = finder.castView(view, R.id.newsStockTag, "field 'newsStockTag'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.indexName = null;
    target.indexCode = null;
    target.indexData0 = null;
    target.indexData1 = null;
    target.newsStockTag = null;
  }
}
