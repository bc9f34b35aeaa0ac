/*
 * Binds the YJGG prediction layout's views into the fragment's annotated fields by id, and clears
 * them again. bind looks up each view in the source. unbind nulls the same five fields, so the
 * fragment stops holding views once its layout is gone.
 */
package com.calneto.mobile.activity.fragment.datacenter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DataCenterYJGGPredictionFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.datacenter.DataCenterYJGGPredictionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source. castView then casts the found view to the field's declared type, here the pullable
    // list.
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'"), R.id.refresh_listview, "field 'mListView'");
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mYJGGHeaderScroll = finder.castView((View) finder.findRequiredView(source, R.id.data_center_yjgg_header_scroll, "field 'mYJGGHeaderScroll'"), R.id.data_center_yjgg_header_scroll, "field 'mYJGGHeaderScroll'");
    // These two fields are declared as plain View, so the looked-up view is assigned without a
    // cast.
    target.mEmptyContainer = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mHeaderContainer = finder.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mYJGGHeaderScroll = null;
    target.mEmptyContainer = null;
    target.mHeaderContainer = null;
  }
}
