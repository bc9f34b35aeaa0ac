/*
 * Binds the activity's view fields to layout views by id and attaches a click handler to the
 * question button. Unbind clears those field references.
 */
package com.calneto.mobile.activity;

import android.view.View;

import com.calneto.mobile.R;

public class AskQuestionListActivity$$ViewBinder<T extends com.calneto.mobile.activity.AskQuestionListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_ask_topbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.activity_ask_topbar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    // This one lookup serves both the mAskQuestionBtn field and the click listener. The debouncing
    // listener forwards each accepted click to the activity's askQuestionBtn with the clicked
    // view.
    view = finder.findRequiredView(source, R.id.ask_question_btn, "field 'mAskQuestionBtn' and method 'askQuestionBtn'");
    target.mAskQuestionBtn = finder.castView(view, R.id.ask_question_btn, "field 'mAskQuestionBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.askQuestionBtn(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'");
    target.mEmptyMessage = finder.castView(view, R.id.empty_message, "field 'mEmptyMessage'");
  }
  /**
   * Nulls every field that bind assigned, so the activity stops holding the views. The button's
   * click listener is not detached here.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mAskQuestionBtn = null;
    target.mEmptyMessage = null;
  }
}
