/*
 * Fills a list row holder with the views of one inflated row. bind finds and casts each of twenty
 * views by id and stores them in the holder's fields, and unbind sets those same fields back to
 * null. No click listeners are set here. The row layout passed as source must contain every id,
 * since each lookup is required.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * T is bounded by the row holder type, so its package-visible fields can be assigned directly.
 */
public class StockMemberFragment$StockIndexDetailAdapter$ViewHolder$$ViewBinder<T extends StockMemberFragment.StockIndexDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each line does lookup and cast in one expression. A missing id or a view of the wrong type
    // stops binding with the quoted description, so the error surfaces at bind time rather than as
    // a null field later.
    target.indexName = finder.castView((View) finder.findRequiredView(source, R.id.index_name, "field 'indexName'"), R.id.index_name, "field 'indexName'");
    target.indexCode = finder.castView((View) finder.findRequiredView(source, R.id.index_code, "field 'indexCode'"), R.id.index_code, "field 'indexCode'");
    // indexData0 to indexData14 map one to one onto the ids index_data0 to index_data14, matching
    // the fifteen header columns of the fragment.
    target.indexData0 = finder.castView((View) finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'"), R.id.index_data0, "field 'indexData0'");
    target.indexData1 = finder.castView((View) finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'"), R.id.index_data1, "field 'indexData1'");
    target.indexData2 = finder.castView((View) finder.findRequiredView(source, R.id.index_data2, "field 'indexData2'"), R.id.index_data2, "field 'indexData2'");
    target.indexData3 = finder.castView((View) finder.findRequiredView(source, R.id.index_data3, "field 'indexData3'"), R.id.index_data3, "field 'indexData3'");
    target.indexData4 = finder.castView((View) finder.findRequiredView(source, R.id.index_data4, "field 'indexData4'"), R.id.index_data4, "field 'indexData4'");
    target.indexData5 = finder.castView((View) finder.findRequiredView(source, R.id.index_data5, "field 'indexData5'"), R.id.index_data5, "field 'indexData5'");
    target.indexData6 = finder.castView((View) finder.findRequiredView(source, R.id.index_data6, "field 'indexData6'"), R.id.index_data6, "field 'indexData6'");
    target.indexData7 = finder.castView((View) finder.findRequiredView(source, R.id.index_data7, "field 'indexData7'"), R.id.index_data7, "field 'indexData7'");
    target.indexData8 = finder.castView((View) finder.findRequiredView(source, R.id.index_data8, "field 'indexData8'"), R.id.index_data8, "field 'indexData8'");
    target.indexData9 = finder.castView((View) finder.findRequiredView(source, R.id.index_data9, "field 'indexData9'"), R.id.index_data9, "field 'indexData9'");
    target.indexData10 = finder.castView((View) finder.findRequiredView(source, R.id.index_data10, "field 'indexData10'"), R.id.index_data10, "field 'indexData10'");
    target.indexData11 = finder.castView((View) finder.findRequiredView(source, R.id.index_data11, "field 'indexData11'"), R.id.index_data11, "field 'indexData11'");
    target.indexData12 = finder.castView((View) finder.findRequiredView(source, R.id.index_data12, "field 'indexData12'"), R.id.index_data12, "field 'indexData12'");
    target.indexData13 = finder.castView((View) finder.findRequiredView(source, R.id.index_data13, "field 'indexData13'"), R.id.index_data13, "field 'indexData13'");
    target.indexData14 = finder.castView((View) finder.findRequiredView(source, R.id.index_data14, "field 'indexData14'"), R.id.index_data14, "field 'indexData14'");
    // The row's horizontal scroll view, which the adapter registers so its offset follows the
    // header.
    target.indexScroll = finder.castView((View) finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'"), R.id.index_scroll, "field 'indexScroll'");
    // The field name layout differs from its id layout0. The lookup goes by id, so renaming either
    // side needs a matching change in both methods here.
    target.layout = finder.castView((View) finder.findRequiredView(source, R.id.layout0, "field 'layout'"), R.id.layout0, "field 'layout'");
    target.newsStockTag = finder.castView((View) finder.findRequiredView(source, R.id.newsStockTag, "field 'newsStockTag'"), R.id.newsStockTag, "field 'newsStockTag'");
  }

  /**
   * Clears the same twenty fields that bind set and leaves the views themselves unchanged.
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
    target.indexData11 = null;
    target.indexData12 = null;
    target.indexData13 = null;
    target.indexData14 = null;
    target.indexScroll = null;
    target.layout = null;
    target.newsStockTag = null;
  }
}
