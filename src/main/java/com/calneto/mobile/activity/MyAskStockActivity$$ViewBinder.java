/*
 * Looks up the toolbar, three tab views and a sub-question button by id in the given source, and
 * stores the first four in MyAskStockActivity fields. Clicks on the three tabs are routed to the
 * target's onClick, and clicks on the button to toSubQuestion. unbind clears only the four stored
 * fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MyAskStockActivity$$ViewBinder<T extends com.calneto.mobile.activity.MyAskStockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    // The quoted text names both the field and the click method, and findRequiredView reports it
    // if the id is missing.
    view = finder.findRequiredView(source, R.id.ask_tab0, "field 'mAskTab0' and method 'onClick'");
    target.mAskTab0 = finder.castView(view, R.id.ask_tab0, "field 'mAskTab0'");
    // Each tab click passes through ButterKnife's DebouncingOnClickListener before reaching the
    // target's onClick, which then switches on the view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ask_tab1, "field 'mAskTab1' and method 'onClick'");
    target.mAskTab1 = finder.castView(view, R.id.ask_tab1, "field 'mAskTab1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ask_tab2, "field 'mAskTab2' and method 'onClick'");
    target.mAskTab2 = finder.castView(view, R.id.ask_tab2, "field 'mAskTab2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // This view is used only for its click listener and is never stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.to_sub_question, "method 'toSubQuestion'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.toSubQuestion(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mAskTab0 = null;
    target.mAskTab1 = null;
    target.mAskTab2 = null;
  }
}
