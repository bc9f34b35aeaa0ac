/*
 * Finds each view that DataSeriesDetailAdapter.ViewHolder needs inside one list row, stores it in
 * the matching holder field, and clears those references again on unbind. bind pairs a resource id
 * with a field: findRequiredView fails, naming the field, when the row layout lacks that id, and
 * castView casts the view to the field's type. unbind sets the same seventeen fields back to null.
 * The field names and ids here must match the @Bind annotations in the holder exactly.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DataSeriesDetailAdapter$ViewHolder$$ViewBinder<T extends DataSeriesDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(this, view) in the holder's constructor reaches this method, with the
   * inflated row as source and the holder as target. Every lookup is required, so a single missing
   * id stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string is used only to name the field in the error when the view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.stockNameCode, "field 'stockNameCode'");
    target.stockNameCode = finder.castView(view, R.id.stockNameCode, "field 'stockNameCode'");
    view = finder.findRequiredView(source, R.id.stockTagImg, "field 'stockTagImg'");
    target.stockTagImg = finder.castView(view, R.id.stockTagImg, "field 'stockTagImg'");
    view = finder.findRequiredView(source, R.id.releaseTime, "field 'releaseTime'");
    target.releaseTime = finder.castView(view, R.id.releaseTime, "field 'releaseTime'");
    view = finder.findRequiredView(source, R.id.followingCheckBox, "field 'followingCheckBox'");
    target.followingCheckBox = finder.castView(view, R.id.followingCheckBox, "field 'followingCheckBox'");
    // The six value/tag pairs fill a six-cell table. The adapter writes the tag labels and the
    // values differently for each view type, so all twelve views must exist in the layout.
    view = finder.findRequiredView(source, R.id.itemValue1, "field 'itemValue1'");
    target.itemValue1 = finder.castView(view, R.id.itemValue1, "field 'itemValue1'");
    view = finder.findRequiredView(source, R.id.itemTag1, "field 'itemTag1'");
    target.itemTag1 = finder.castView(view, R.id.itemTag1, "field 'itemTag1'");
    view = finder.findRequiredView(source, R.id.itemValue2, "field 'itemValue2'");
    target.itemValue2 = finder.castView(view, R.id.itemValue2, "field 'itemValue2'");
    view = finder.findRequiredView(source, R.id.itemTag2, "field 'itemTag2'");
    target.itemTag2 = finder.castView(view, R.id.itemTag2, "field 'itemTag2'");
    view = finder.findRequiredView(source, R.id.itemValue3, "field 'itemValue3'");
    target.itemValue3 = finder.castView(view, R.id.itemValue3, "field 'itemValue3'");
    view = finder.findRequiredView(source, R.id.itemTag3, "field 'itemTag3'");
    target.itemTag3 = finder.castView(view, R.id.itemTag3, "field 'itemTag3'");
    view = finder.findRequiredView(source, R.id.itemValue4, "field 'itemValue4'");
    target.itemValue4 = finder.castView(view, R.id.itemValue4, "field 'itemValue4'");
    view = finder.findRequiredView(source, R.id.itemTag4, "field 'itemTag4'");
    target.itemTag4 = finder.castView(view, R.id.itemTag4, "field 'itemTag4'");
    view = finder.findRequiredView(source, R.id.itemValue5, "field 'itemValue5'");
    target.itemValue5 = finder.castView(view, R.id.itemValue5, "field 'itemValue5'");
    view = finder.findRequiredView(source, R.id.itemTag5, "field 'itemTag5'");
    target.itemTag5 = finder.castView(view, R.id.itemTag5, "field 'itemTag5'");
    view = finder.findRequiredView(source, R.id.itemValue6, "field 'itemValue6'");
    target.itemValue6 = finder.castView(view, R.id.itemValue6, "field 'itemValue6'");
    view = finder.findRequiredView(source, R.id.itemTag6, "field 'itemTag6'");
    target.itemTag6 = finder.castView(view, R.id.itemTag6, "field 'itemTag6'");
    // followLin is the follow area that the adapter hides for stock statuses 4 and 5.
    view = finder.findRequiredView(source, R.id.followLin, "field 'followLin'");
    target.followLin = finder.castView(view, R.id.followLin, "field 'followLin'");
  }

  /**
   * Sets all seventeen fields back to null. Any later use of this holder's views throws a
   * NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.stockNameCode = null;
    target.stockTagImg = null;
    target.releaseTime = null;
    target.followingCheckBox = null;
    target.itemValue1 = null;
    target.itemTag1 = null;
    target.itemValue2 = null;
    target.itemTag2 = null;
    target.itemValue3 = null;
    target.itemTag3 = null;
    target.itemValue4 = null;
    target.itemTag4 = null;
    target.itemValue5 = null;
    target.itemTag5 = null;
    target.itemValue6 = null;
    target.itemTag6 = null;
    target.followLin = null;
  }
}
