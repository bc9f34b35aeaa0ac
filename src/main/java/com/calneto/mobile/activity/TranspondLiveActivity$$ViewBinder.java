/*
 * Wires the views of TranspondLiveActivity's layout into its fields. bind looks up each required
 * view by id in the given source, casts it to the field's declared type and stores it, with the
 * quoted description naming the field if a view is missing. The at_all_text view also gets a click
 * listener that forwards to atAllClick. error_container is stored as a plain View without a cast.
 * unbind clears every bound field so the activity no longer holds the views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class TranspondLiveActivity$$ViewBinder<T extends TranspondLiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.transpondLiveTv, "field 'transpondLiveTv'");
    target.transpondLiveTv = finder.castView(view, R.id.transpondLiveTv, "field 'transpondLiveTv'");
    view = finder.findRequiredView(source, R.id.inputTextNumTv, "field 'inputTextNumTv'");
    target.inputTextNumTv = finder.castView(view, R.id.inputTextNumTv, "field 'inputTextNumTv'");
    view = finder.findRequiredView(source, R.id.errorTextTv, "field 'errorTextTv'");
    target.errorTextTv = finder.castView(view, R.id.errorTextTv, "field 'errorTextTv'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.at_all_text, "field 'mAtAllText' and method 'atAllClick'");
    target.mAtAllText = finder.castView(view, R.id.at_all_text, "field 'mAtAllText'");
    // The debouncing listener ignores a click that follows another too closely, then passes the
    // clicked view to atAllClick, which reads that view's tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.atAllClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.error_container, "field 'mErrorContainer'");
    target.mErrorContainer = view;
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.transpondLiveTv = null;
    target.inputTextNumTv = null;
    target.errorTextTv = null;
    target.listView = null;
    target.mAtAllText = null;
    target.mErrorContainer = null;
  }
}
