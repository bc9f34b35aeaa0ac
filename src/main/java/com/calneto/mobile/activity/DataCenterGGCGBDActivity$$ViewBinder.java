/*
 * Connects DataCenterGGCGBDActivity to its layout. bind finds each required view by id in the
 * source and stores it in the matching field, casting every field except mHeaderTitleContainer,
 * which is kept as a plain View. unbind sets all six fields back to null. No click handlers are
 * attached here, so the activity sets its own listeners after binding.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DataCenterGGCGBDActivity$$ViewBinder<T extends com.calneto.mobile.activity.DataCenterGGCGBDActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
    target.mTooBar = finder.castView(view, R.id.toolbar, "field 'mTooBar'");
    view = finder.findRequiredView(source, R.id.refresh_scroll_View, "field 'mListView'");
    // The view under the refresh_scroll_View id fills mListView; castView fails if that view is
    // not a PullableListView.
    target.mListView = finder.castView(view, R.id.refresh_scroll_View, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.header_title_container, "field 'mHeaderTitleContainer'");
    target.mHeaderTitleContainer = view;
    view = finder.findRequiredView(source, R.id.data_center_ggcgbd_header_scroll, "field 'mHeaderScroll'");
    target.mHeaderScroll = finder.castView(view, R.id.data_center_ggcgbd_header_scroll, "field 'mHeaderScroll'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'mHeaderText'");
    target.mHeaderText = finder.castView(view, R.id.header_text, "field 'mHeaderText'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are released; the views themselves are not changed.
    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mHeaderTitleContainer = null;
    target.mHeaderScroll = null;
    target.mHeaderText = null;
  }
}
