/*
 * Fills each view field of a BoardFundAdapter.ViewHolder from the row's view tree by resource id,
 * and clears the fields again on unbind. ButterKnife.bind, called from the holder's constructor,
 * reaches bind with a Finder and the row view as source. Each field is looked up with
 * findRequiredView and then cast to its declared type with castView; the quoted field name is used
 * only in the error message. unbind nulls exactly the twenty fields that bind sets, so a field
 * added to the holder must be added to both methods.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView;

/**
 * Binds and unbinds the holder of any subtype of BoardFundAdapter.ViewHolder, because the generic
 * bound lets it write the package-private fields directly.
 */
public class BoardFundAdapter$ViewHolder$$ViewBinder<T extends BoardFundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent, so both row layouts that getView can inflate
    // (dark and white) must contain every id listed here. castView fails if the found view is not
    // the field's type.
    target.newsStockTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.newsStockTag, "field 'newsStockTag'"), R.id.newsStockTag, "field 'newsStockTag'");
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
    // The B-suffixed views form a second row of six values parallel to indexData1 and indexData4
    // to indexData8; the adapter fills them from the ZLVAL fields.
    target.indexData1B = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data1B, "field 'indexData1B'"), R.id.index_data1B, "field 'indexData1B'");
    target.indexData4B = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data4B, "field 'indexData4B'"), R.id.index_data4B, "field 'indexData4B'");
    target.indexData5B = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data5B, "field 'indexData5B'"), R.id.index_data5B, "field 'indexData5B'");
    target.indexData6B = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data6B, "field 'indexData6B'"), R.id.index_data6B, "field 'indexData6B'");
    target.indexData7B = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data7B, "field 'indexData7B'"), R.id.index_data7B, "field 'indexData7B'");
    target.indexData8B = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_data8B, "field 'indexData8B'"), R.id.index_data8B, "field 'indexData8B'");
    // Must be a CHScrollView, because the adapter hands this exact view to its listener's
    // myGetView on every getView call.
    target.indexScroll = (CHScrollView) finder.castView((View) finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'"), R.id.index_scroll, "field 'indexScroll'");
    // scrollViewLin receives a click listener in getView, so it must exist in both layouts like
    // every other id here.
    target.scrollViewLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.scrollViewLin, "field 'scrollViewLin'"), R.id.scrollViewLin, "field 'scrollViewLin'");
  }

  /**
   * Drops the holder's references to the row's views; after this call every field above is null
   * and must not be read.
   */
  @Override
  public void unbind(T target) {
    target.newsStockTag = null;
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
    target.indexData1B = null;
    target.indexData4B = null;
    target.indexData5B = null;
    target.indexData6B = null;
    target.indexData7B = null;
    target.indexData8B = null;
    target.indexScroll = null;
    target.scrollViewLin = null;
  }
}
