/*
 * Fills the four reply-only fields of the third holder type from a row view, looking each up by id
 * and casting it to the field's type, and unbind nulls them again. It serves rows whose status is
 * neither of the two statuses the adapter checks, so the row layout needs only answer views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class FeedbackActivity$FeedbackAdapter$ViewHolder2$$ViewBinder<T extends com.calneto.mobile.activity.FeedbackActivity.FeedbackAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.answer_time, "field 'answerTime'");
    target.answerTime = finder.castView(view, R.id.answer_time, "field 'answerTime'");
    view = finder.findRequiredView(source, R.id.answer_avatar, "field 'answerAvatar'");
    target.answerAvatar = finder.castView(view, R.id.answer_avatar, "field 'answerAvatar'");
    view = finder.findRequiredView(source, R.id.name0, "field 'name0'");
    target.name0 = finder.castView(view, R.id.name0, "field 'name0'");
    view = finder.findRequiredView(source, R.id.answer, "field 'answer'");
    target.answer = finder.castView(view, R.id.answer, "field 'answer'");
  }

  @Override public void unbind(T target) {
    target.answerTime = null;
    target.answerAvatar = null;
    target.name0 = null;
    target.answer = null;
  }
}
