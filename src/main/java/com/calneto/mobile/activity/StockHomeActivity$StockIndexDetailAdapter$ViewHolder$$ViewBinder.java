/*
 * Fills one stock list row's ViewHolder with its fifteen views: name, code, eleven value cells,
 * the row's horizontal scroller and its container. The ViewHolder constructor calls
 * ButterKnife.bind(this, view), so source is the inflated row, not the activity. unbind clears the
 * same fifteen fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView;

public class StockHomeActivity$StockIndexDetailAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.StockHomeActivity.StockIndexDetailAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id is found inside the row passed as source. Lookups fail with the field description when
   * the row layout lacks an id. Unlike the activity binder, it adds no listeners; bindData in the
   * adapter sets the click handlers itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.indexName = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_name, "field 'indexName'"), R.id.index_name, "field 'indexName'");
    target.indexCode = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_code, "field 'indexCode'"), R.id.index_code, "field 'indexCode'");
    target.indexData0 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'"), R.id.index_data0, "field 'indexData0'");
    target.indexData1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'"), R.id.index_data1, "field 'indexData1'");
    target.indexData2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data2, "field 'indexData2'"), R.id.index_data2, "field 'indexData2'");
    target.indexData3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data3, "field 'indexData3'"), R.id.index_data3, "field 'indexData3'");
    target.indexData4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data4, "field 'indexData4'"), R.id.index_data4, "field 'indexData4'");
    target.indexData5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data5, "field 'indexData5'"), R.id.index_data5, "field 'indexData5'");
    target.indexData6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data6, "field 'indexData6'"), R.id.index_data6, "field 'indexData6'");
    target.indexData7 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data7, "field 'indexData7'"), R.id.index_data7, "field 'indexData7'");
    target.indexData8 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data8, "field 'indexData8'"), R.id.index_data8, "field 'indexData8'");
    target.indexData9 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data9, "field 'indexData9'"), R.id.index_data9, "field 'indexData9'");
    target.indexData10 = (TextView) finder.castView(finder.findRequiredView(source, R.id.index_data10, "field 'indexData10'"), R.id.index_data10, "field 'indexData10'");
    target.indexScroll = (CHScrollView) finder.castView(finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'"), R.id.index_scroll, "field 'indexScroll'");
    // R.id.layout0 is looked up within this row and stored in the field named layout. It is a
    // different view from the activity's own layout0, which the activity binder finds in the
    // activity layout.
    target.layout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout0, "field 'layout'"), R.id.layout0, "field 'layout'");
  }

  /**
   * Clears the holder's view references; the row views themselves are left untouched.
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
    target.indexScroll = null;
    target.layout = null;
  }
}
