/*
 * Finds the pull-to-refresh list and the empty container of MasterViewpointFragment by id in the
 * source, casting the list but storing the container as a plain View; unbind clears both fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterViewpointFragment$$ViewBinder<T extends MasterViewpointFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    // No cast is needed because the mEmptyContainer field is declared as View.
    target.mEmptyContainer = view;
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mEmptyContainer = null;
  }
}
