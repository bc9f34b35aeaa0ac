/*
 * Connects TradeFragment's list view and pull-to-refresh layout fields to views inside source.
 * bind looks up each id as a required view and casts it to the field's type. unbind sets both
 * fields back to null, which TradeFragment.onDestroyView triggers so the fragment stops holding
 * views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class TradeFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.TradeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description is passed with each lookup and cast so that a missing or mistyped view
    // can be reported by field name.
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = (PullableListView) finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
