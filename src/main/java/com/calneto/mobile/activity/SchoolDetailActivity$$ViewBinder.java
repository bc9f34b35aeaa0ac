/*
 * Looks up three required views by id in the source, casts them and stores them in
 * SchoolDetailActivity's mListView, mRefreshLayout and topbar fields; unbind clears the same three
 * fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SchoolDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.SchoolDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so the layout
   * must hold all three ids before binding.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.school_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.school_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_school_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_school_topbar, "field 'topbar'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.topbar = null;
  }
}
