/*
 * Binds the four annotated view fields of a HotLiveFragment to views looked up by id in the given
 * source, and unbind sets the same four fields back to null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HotLiveFragment$$ViewBinder<T extends HotLiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView take a description of the field as their last argument, which
    // ButterKnife uses in its error message when the id is missing.
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.dataLayout, "field 'dataLayout'");
    // dataLayout is declared as a plain View, so it is stored without the cast the other three
    // fields go through.
    target.dataLayout = view;
    view = finder.findRequiredView(source, R.id.dataMonth, "field 'dataMonth'");
    target.dataMonth = finder.castView(view, R.id.dataMonth, "field 'dataMonth'");
  }

  /**
   * Clears each field set in bind, one for one.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.dataLayout = null;
    target.dataMonth = null;
  }
}
