/*
 * Finds the four views that HotSearchActivity declares, by resource id, and assigns them to the
 * activity's fields, cast to each field's type. unbind sets the same fields back to null. The
 * quoted field text is what findRequiredView and castView put in their error message when a view
 * is missing or has the wrong type.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HotSearchActivity$$ViewBinder<T extends HotSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.topbar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mPullableListView'");
    target.mPullableListView = finder.castView(view, R.id.refresh_listview, "field 'mPullableListView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mRefreshLayout = null;
    target.mPullableListView = null;
    target.mEmptyText = null;
  }
}
