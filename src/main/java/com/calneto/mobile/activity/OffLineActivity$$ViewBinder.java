/*
 * Binds the offline screen's toolbar and two tab views into the activity, and routes clicks on
 * both tabs to its onClick method.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;

public class OffLineActivity$$ViewBinder<T extends com.calneto.mobile.activity.OffLineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.off_line_tab0, "field 'mOffLineTab0' and method 'onClick'");
    target.mOffLineTab0 = finder.castView(view, R.id.off_line_tab0, "field 'mOffLineTab0'");
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.off_line_tab1, "field 'mOffLineTab1' and method 'onClick'");
    target.mOffLineTab1 = finder.castView(view, R.id.off_line_tab1, "field 'mOffLineTab1'");
    // Uses the same listener class for the second tab, so both tabs share one handler that
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mOffLineTab0 = null;
    target.mOffLineTab1 = null;
  }

}
