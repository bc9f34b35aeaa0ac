/*
 * Wires PoolTakeFragment's four layout fields to views in its inflated layout and attaches a click
 * handler to the go-to button that calls onViewClicked. ButterKnife.bind in the fragment's
 * onCreateView reaches bind, and ButterKnife.unbind in onDestroyView reaches unbind, which clears
 * the same four fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

@SuppressWarnings("unchecked")
public class PoolTakeFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.PoolTakeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If an id is missing from the layout, binding fails with an error
    // that includes the quoted field description.
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.go_to_button, "field 'goToButton' and method 'onViewClicked'");
    target.goToButton = finder.castView(view, R.id.go_to_button, "field 'goToButton'");
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // dispatched, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops references to the destroyed view hierarchy. Any fragment code that runs later,
    // such as a late network callback, must null-check these fields.
    target.mListView = null;
    target.mRefreshLayout = null;
    target.goToButton = null;
    target.empty = null;
  }
}
