/*
 * Binds UpgradingActivity's toolbar: bind finds the required view with id toolbar in the source
 * and casts it into mToolBar, and unbind sets mToolBar back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class UpgradingActivity$$ViewBinder<T extends UpgradingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
  }

  @Override public void unbind(T target) {
    target.mToolBar = null;
  }
}
