/*
 * Wires MyCreatePoolActivity's top-bar title, tab strip, pager and right button into its fields
 * through ButterKnife's Finder, and routes clicks on the right and back buttons to addClick and
 * backClick. bind must run before the activity reads those fields. unbind nulls the four fields
 * but leaves the click listeners on the views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MyCreatePoolActivity$$ViewBinder<T extends com.calneto.mobile.activity.MyCreatePoolActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_top_bar_text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.view_top_bar_text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.tab_container, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tab_container, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    // One lookup serves both the field and the click listener. The field is a plain View, so no
    // cast is needed.
    view = finder.findRequiredView(source, R.id.view_top_bar_button_right, "field 'mRightBtn' and method 'addClick'");
    target.mRightBtn = view;
    // ButterKnife's DebouncingOnClickListener filters repeated taps before doClick forwards the
    // click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.addClick(p0);
      }
    });
    // The back button has a listener but no field, so unbind has nothing of its own to clear.
    view = finder.findRequiredView(source, R.id.view_top_bar_button_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.backClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTextTitle = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mRightBtn = null;
  }
}
