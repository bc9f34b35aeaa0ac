/*
 * Fills the eight fields of the holder used for rows that show both a question and a reply. Four
 * are question views and four are answer views, and each is found by id in the row and cast to its
 * field's type. unbind nulls the same eight fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class FeedbackActivity$FeedbackAdapter$ViewHolder1$$ViewBinder<T extends com.calneto.mobile.activity.FeedbackActivity.FeedbackAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id here must exist in the reply row layout; a missing one stops binding with an error
    // that names the quoted field.
    view = finder.findRequiredView(source, R.id.question_time, "field 'questionTime'");
    target.questionTime = finder.castView(view, R.id.question_time, "field 'questionTime'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.question, "field 'question'");
    target.question = finder.castView(view, R.id.question, "field 'question'");
    // These are the reply-side views. The adapter fills answerTime from the reply time,
    // answerAvatar from the reply logo and answer from the reply text.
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
    target.questionTime = null;
    target.avatar = null;
    target.name = null;
    target.question = null;
    target.answerTime = null;
    target.answerAvatar = null;
    target.name0 = null;
    target.answer = null;
  }
}
