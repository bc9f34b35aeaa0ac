/*
 * Binds the toolbar view of a CreatePoolActivity into its public mTopBar field and clears that
 * field on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CreatePoolActivity$$ViewBinder<T extends CreatePoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails if the layout has no view with id toolbar.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.toolbar, "field 'mTopBar'");
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
  }
}
