/*
 * Wires the activity's tab, delete, cancel and keyboard-layout views to its fields and click
 * handlers. bind looks up each view in the source and stores it in the target's field where there
 * is one. It then attaches a listener that forwards clicks to the target's method, and unbind
 * drops the stored views again. bind needs the layout to be in place first, which is why the
 * activity calls ButterKnife.bind right after setContentView.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class AggregateSearchActivity$$ViewBinder<T extends AggregateSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent rather than handing back null; the quoted
    // text names the field and method, so that failure says which binding broke.
    view = finder.findRequiredView(source, 2131689695, "field 'mSearchTab0' and method 'onClick'");
    target.mSearchTab0 = finder.castView(view, 2131689695, "field 'mSearchTab0'");
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689696, "field 'mSearchTab1' and method 'onClick'");
    target.mSearchTab1 = finder.castView(view, 2131689696, "field 'mSearchTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689697, "field 'mSearchTab2' and method 'onClick'");
    target.mSearchTab2 = finder.castView(view, 2131689697, "field 'mSearchTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689698, "field 'mSearchTab3' and method 'onClick'");
    target.mSearchTab3 = finder.castView(view, 2131689698, "field 'mSearchTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mKeyboardListenRelativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.keyboardRelativeLayout, "field 'mKeyboardListenRelativeLayout'"), R.id.keyboardRelativeLayout, "field 'mKeyboardListenRelativeLayout'");
    view = finder.findRequiredView(source, 2131689694, "field 'mDeleteSearchText' and method 'deleteClick'");
    target.mDeleteSearchText = finder.castView(view, 2131689694, "field 'mDeleteSearchText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    // The cancel view gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131689689, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  /**
   * Clearing the fields stops the activity holding its views; the click listeners stay on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mSearchTab0 = null;
    target.mSearchTab1 = null;
    target.mSearchTab2 = null;
    target.mSearchTab3 = null;
    target.mKeyboardListenRelativeLayout = null;
    target.mDeleteSearchText = null;
  }
}
