/*
 * Binds the views of a WXPayEntryActivity subclass to its fields and sends clicks on the finish
 * and change buttons to its onClick; bind fills the three fields and unbind clears them.
 */
package com.calneto.mobile.wxapi;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.activity_pay_topbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.activity_pay_topbar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // The debouncing listener ignores a click that comes right after another, so quick double taps
    // reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = finder.castView(view, R.id.change, "field 'change'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Both buttons share one onClick, which gets the clicked view to tell them apart.
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the fields; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.finish = null;
    target.change = null;
  }
}
