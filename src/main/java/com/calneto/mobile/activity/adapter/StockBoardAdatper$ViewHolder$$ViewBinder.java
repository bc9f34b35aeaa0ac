/*
 * Attaches the name, code and two data TextViews of StockBoardAdatper.ViewHolder to the ids in a
 * list row and nulls them in unbind. bind fails when an id is missing from source or its view does
 * not fit the field's type, naming the quoted field in the error.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockBoardAdatper$ViewHolder$$ViewBinder<T extends StockBoardAdatper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_name, "field 'indexName'");
    target.indexName = finder.castView(view, R.id.index_name, "field 'indexName'");
    view = finder.findRequiredView(source, R.id.index_code, "field 'indexCode'");
    target.indexCode = finder.castView(view, R.id.index_code, "field 'indexCode'");
    view = finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'");
    target.indexData0 = finder.castView(view, R.id.index_data0, "field 'indexData0'");
    view = finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'");
    target.indexData1 = finder.castView(view, R.id.index_data1, "field 'indexData1'");
  }

  @Override public void unbind(T target) {
    target.indexName = null;
    target.indexCode = null;
    target.indexData0 = null;
    target.indexData1 = null;
  }
}
