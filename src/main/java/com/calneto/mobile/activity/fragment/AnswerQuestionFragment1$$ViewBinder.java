/*
 * Binds the fragment's four view fields from a root view: bind looks up each id as a required view
 * and casts it to the field's type, and unbind sets all four back to null, which the fragment's
 * null checks on mRefreshLayout then detect.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AnswerQuestionFragment1$$ViewBinder<T extends com.calneto.mobile.activity.fragment.AnswerQuestionFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    // mEmptyMessage is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyMessage'");
    target.mEmptyMessage = view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mEmptyMessage = null;
    target.mEmptyText = null;
  }
}
