/*
 * Binds FollowActivity's toolbar and five tab views from the given source into the target's
 * fields. It sends a click on any tab to the target's single onClick method through a debouncing
 * listener. Each lookup is required, so a layout missing one of these ids fails inside bind with
 * the quoted description instead of leaving a null field. unbind later clears all six fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class FollowActivity$$ViewBinder<T extends com.calneto.mobile.activity.FollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    // The local view is reused for each lookup, so each tab's listener must be attached here
    // before the next findRequiredView overwrites the variable.
    view = finder.findRequiredView(source, R.id.follow_tab0, "field 'mFollowTab0' and method 'onClick'");
    target.mFollowTab0 = finder.castView(view, R.id.follow_tab0, "field 'mFollowTab0'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
    // double tap triggers onClick once, with the tapped tab view as its argument.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.follow_tab1, "field 'mFollowTab1' and method 'onClick'");
    target.mFollowTab1 = finder.castView(view, R.id.follow_tab1, "field 'mFollowTab1'");
    // Tabs 1 to 4 repeat the tab 0 wiring, and all of them call the same onClick, which tells the
    // tabs apart by view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.follow_tab2, "field 'mFollowTab2' and method 'onClick'");
    target.mFollowTab2 = finder.castView(view, R.id.follow_tab2, "field 'mFollowTab2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.follow_tab3, "field 'mFollowTab3' and method 'onClick'");
    target.mFollowTab3 = finder.castView(view, R.id.follow_tab3, "field 'mFollowTab3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.follow_tab4, "field 'mFollowTab4' and method 'onClick'");
    target.mFollowTab4 = finder.castView(view, R.id.follow_tab4, "field 'mFollowTab4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views and
   * still point at the target.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mFollowTab0 = null;
    target.mFollowTab1 = null;
    target.mFollowTab2 = null;
    target.mFollowTab3 = null;
    target.mFollowTab4 = null;
  }
}
