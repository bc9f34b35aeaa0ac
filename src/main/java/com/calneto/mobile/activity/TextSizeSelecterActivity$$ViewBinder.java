/*
 * Binds TextSizeSelecterActivity's segment field and sends clicks on the finish view to
 * onViewClicked. unbind clears only segment, because the click goes through a listener and not
 * through a field.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class TextSizeSelecterActivity$$ViewBinder<T extends com.calneto.mobile.activity.TextSizeSelecterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.segment, "field 'segment'");
    target.segment = finder.castView(view, R.id.segment, "field 'segment'");
    view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    // ButterKnife's debouncing listener ignores clicks that follow each other too closely, so a
    // quick double tap saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.segment = null;
  }
}
