/*
 * Copies the view references that a stock-board row's holder needs out of an inflated row into
 * that holder, and clears them again. For each of the nineteen fields, bind looks up a view by its
 * resource id and casts it to the field's type, and unbind sets every one of those fields back to
 * null. bind must run on a row whose layout has all of these ids before the holder's fields are
 * read. The holder's constructor arranges this by calling ButterKnife.bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView;

public class StockInBoardAdapter$ViewHolder$$ViewBinder<T extends StockInBoardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the row view handed to the holder. Each lookup is required, so ButterKnife
   * throws if an id is missing from the inflated layout, and castView throws if the view found is
   * not of the field's type. The quoted third argument names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_name, "field 'indexName'");
    target.indexName = (TextView) finder.castView(view, R.id.index_name, "field 'indexName'");
    view = finder.findRequiredView(source, R.id.index_code, "field 'indexCode'");
    target.indexCode = (TextView) finder.castView(view, R.id.index_code, "field 'indexCode'");
    view = finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'");
    target.indexData0 = (TextView) finder.castView(view, R.id.index_data0, "field 'indexData0'");
    view = finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'");
    target.indexData1 = (TextView) finder.castView(view, R.id.index_data1, "field 'indexData1'");
    view = finder.findRequiredView(source, R.id.index_data2, "field 'indexData2'");
    target.indexData2 = (TextView) finder.castView(view, R.id.index_data2, "field 'indexData2'");
    view = finder.findRequiredView(source, R.id.index_data3, "field 'indexData3'");
    target.indexData3 = (TextView) finder.castView(view, R.id.index_data3, "field 'indexData3'");
    view = finder.findRequiredView(source, R.id.index_data1B, "field 'indexData1B'");
    target.indexData1B = (TextView) finder.castView(view, R.id.index_data1B, "field 'indexData1B'");
    view = finder.findRequiredView(source, R.id.index_data4, "field 'indexData4'");
    target.indexData4 = (TextView) finder.castView(view, R.id.index_data4, "field 'indexData4'");
    view = finder.findRequiredView(source, R.id.index_data4B, "field 'indexData4B'");
    target.indexData4B = (TextView) finder.castView(view, R.id.index_data4B, "field 'indexData4B'");
    view = finder.findRequiredView(source, R.id.index_data5, "field 'indexData5'");
    target.indexData5 = (TextView) finder.castView(view, R.id.index_data5, "field 'indexData5'");
    view = finder.findRequiredView(source, R.id.index_data5B, "field 'indexData5B'");
    target.indexData5B = (TextView) finder.castView(view, R.id.index_data5B, "field 'indexData5B'");
    view = finder.findRequiredView(source, R.id.index_data6, "field 'indexData6'");
    target.indexData6 = (TextView) finder.castView(view, R.id.index_data6, "field 'indexData6'");
    view = finder.findRequiredView(source, R.id.index_data6B, "field 'indexData6B'");
    target.indexData6B = (TextView) finder.castView(view, R.id.index_data6B, "field 'indexData6B'");
    view = finder.findRequiredView(source, R.id.index_data7, "field 'indexData7'");
    target.indexData7 = (TextView) finder.castView(view, R.id.index_data7, "field 'indexData7'");
    view = finder.findRequiredView(source, R.id.index_data7B, "field 'indexData7B'");
    target.indexData7B = (TextView) finder.castView(view, R.id.index_data7B, "field 'indexData7B'");
    view = finder.findRequiredView(source, R.id.index_data8, "field 'indexData8'");
    target.indexData8 = (TextView) finder.castView(view, R.id.index_data8, "field 'indexData8'");
    view = finder.findRequiredView(source, R.id.index_data8B, "field 'indexData8B'");
    target.indexData8B = (TextView) finder.castView(view, R.id.index_data8B, "field 'indexData8B'");
    // The last two fields are containers rather than text views. The adapter gives the
    // LinearLayout its own click listener and passes the CHScrollView to its listener on each
    // bind.
    view = finder.findRequiredView(source, R.id.scrollViewLin, "field 'scrollViewLin'");
    target.scrollViewLin = (LinearLayout) finder.castView(view, R.id.scrollViewLin, "field 'scrollViewLin'");
    view = finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'");
    target.indexScroll = (CHScrollView) finder.castView(view, R.id.index_scroll, "field 'indexScroll'");
  }

  /**
   * Drops the holder's references so the views it held can be released. The holder's fields stay
   * null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.indexName = null;
    target.indexCode = null;
    target.indexData0 = null;
    target.indexData1 = null;
    target.indexData2 = null;
    target.indexData3 = null;
    target.indexData1B = null;
    target.indexData4 = null;
    target.indexData4B = null;
    target.indexData5 = null;
    target.indexData5B = null;
    target.indexData6 = null;
    target.indexData6B = null;
    target.indexData7 = null;
    target.indexData7B = null;
    target.indexData8 = null;
    target.indexData8B = null;
    target.scrollViewLin = null;
    target.indexScroll = null;
  }
}
