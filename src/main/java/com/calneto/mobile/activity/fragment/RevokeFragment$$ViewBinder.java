/*
 * Wires the fragment's three view fields to their layout views when bind runs and sets them back
 * to null in unbind, so the fragment holds no view references after unbinding.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class RevokeFragment$$ViewBinder<T extends RevokeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument is the field description that ButterKnife puts in its error when the view
    // is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = (PullableListView) finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    // The empty container is kept as a plain View, so no cast step is needed.
    target.mEmptyContainer = view;
  }

  @Override
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mEmptyContainer = null;
  }
}
