/*
 * Connects the feedback screen's annotated fields to the views in its layout. bind looks up each
 * id in the source, casts the view it finds to the field's type and stores it on the target, then
 * routes clicks on the send button to the target's onViewClicked. unbind clears the same nine
 * fields, so it pairs with bind and runs once the target no longer uses its views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class FeedbackActivity$$ViewBinder<T extends com.calneto.mobile.activity.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every
    // listed id must exist in the layout set before binding.
    view = finder.findRequiredView(source, R.id.activity_feedback_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_feedback_topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.activity_feedback_edittext, "field 'editText'");
    target.editText = finder.castView(view, R.id.activity_feedback_edittext, "field 'editText'");
    view = finder.findRequiredView(source, R.id.textLength, "field 'textLength'");
    target.textLength = finder.castView(view, R.id.textLength, "field 'textLength'");
    view = finder.findRequiredView(source, R.id.notice1, "field 'notice1'");
    target.notice1 = finder.castView(view, R.id.notice1, "field 'notice1'");
    view = finder.findRequiredView(source, R.id.notice_container1, "field 'noticeContainer1'");
    target.noticeContainer1 = finder.castView(view, R.id.notice_container1, "field 'noticeContainer1'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    // Clicks go through a debouncing listener, so a second tap that arrives right after the first
    // is dropped rather than sending feedback twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.topbar = null;
    target.editText = null;
    target.textLength = null;
    target.notice1 = null;
    target.noticeContainer1 = null;
    target.listview = null;
    target.refreshLayout = null;
    target.title = null;
    target.send = null;
  }
}
