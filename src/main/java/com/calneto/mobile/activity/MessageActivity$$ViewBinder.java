/*
 * Attaches MessageActivity's top bar, pullable list and refresh layout to its three fields by id.
 * A lookup fails with the quoted field name if its view is missing or has the wrong type. unbind
 * clears the same fields, and no click listeners are set here.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MessageActivity$$ViewBinder<T extends com.calneto.mobile.activity.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
  }

  /**
   * Clears the fields so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
