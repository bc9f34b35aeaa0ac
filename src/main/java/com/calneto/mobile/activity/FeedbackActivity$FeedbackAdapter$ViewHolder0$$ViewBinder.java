/*
 * Fills the four question-row fields of the adapter's first holder type from an inflated row view,
 * and unbind resets them to null. Each lookup requires its id to be present, so this binder only
 * fits row layouts that contain the time, avatar, name and question views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class FeedbackActivity$FeedbackAdapter$ViewHolder0$$ViewBinder<T extends com.calneto.mobile.activity.FeedbackActivity.FeedbackAdapter.ViewHolder0> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_time, "field 'questionTime'");
    target.questionTime = finder.castView(view, R.id.question_time, "field 'questionTime'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.question, "field 'question'");
    target.question = finder.castView(view, R.id.question, "field 'question'");
  }

  /**
   * Nulling the fields makes the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.questionTime = null;
    target.avatar = null;
    target.name = null;
    target.question = null;
  }
}
