/*
 * Connects ReadAnswerActivity's views to its fields. bind finds the read-duration and
 * answer-content text views by id and casts them into the target. It then puts a debounced click
 * listener on the root layout that calls rootClick.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class ReadAnswerActivity$$ViewBinder<T extends ReadAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.read_duration, "field 'mReadDuration'");
    target.mReadDuration = finder.castView(view, R.id.read_duration, "field 'mReadDuration'");
    view = finder.findRequiredView(source, R.id.answer_content, "field 'mAnswerContent'");
    target.mAnswerContent = finder.castView(view, R.id.answer_content, "field 'mAnswerContent'");
    view = finder.findRequiredView(source, R.id.read_answer_root, "method 'rootClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.rootClick(p0);
        }
      });
  }

  /**
   * Clears only the two view fields; the root view's click listener is not removed here.
   */
  @Override public void unbind(T target) {
    target.mReadDuration = null;
    target.mAnswerContent = null;
  }
}
