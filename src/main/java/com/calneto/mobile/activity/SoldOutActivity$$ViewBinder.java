/*
 * Copies the toolbar view from the inflated layout into the activity's mToolBar field when
 * binding, and clears that field again when unbinding.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

// Generated code from Butter Knife. Do not modify!
public class SoldOutActivity$$ViewBinder<T extends com.calneto.mobile.activity.SoldOutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding fails with the quoted field description if R.id.toolbar is absent or is not a
   * CalneToTopBar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = (CalneToTopBar) finder.castView(view, R.id.toolbar, "field 'mToolBar'");
  }

  @Override public void unbind(T target) {
    target.mToolBar = null;
  }
}
