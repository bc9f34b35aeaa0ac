/*
 * Wires the three views of ContractAgreementFragment to its fields when ButterKnife binds it, and
 * clears them again on unbind. Each lookup is required, so a layout that lacks one of these ids
 * fails at bind time, and the error names the quoted field.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ContractAgreementFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.ContractAgreementFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    // The empty container is stored as a plain View, so it needs no cast.
    target.mEmptyContainer = view;
  }

  @Override
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mEmptyContainer = null;
  }
}
