/*
 * Finds the pull-to-refresh layout and its list view in source by id, casts them and stores them
 * on PositionLogFragment; unbind sets both back to null, which the fragment's callbacks check
 * before touching the layout.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PositionLogFragment$$ViewBinder<T extends PositionLogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mPullableLayout'");
    target.mPullableLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mPullableLayout'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mPullableLayout = null;
  }
}
