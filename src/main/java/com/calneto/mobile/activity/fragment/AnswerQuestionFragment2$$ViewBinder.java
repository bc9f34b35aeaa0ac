/*
 * Finds the fragment's four views in the inflated layout and stores them in its package-private
 * fields, and clears those fields again on unbind. bind casts three of the views to their field
 * types and keeps mEmptyMessage as a plain View.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AnswerQuestionFragment2$$ViewBinder<T extends AnswerQuestionFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every one of these four ids must exist in the layout passed to bind.
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyMessage'");
    target.mEmptyMessage = view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
  }

  /**
   * Nulls the same four fields that bind set, so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mEmptyMessage = null;
    target.mEmptyText = null;
  }
}
