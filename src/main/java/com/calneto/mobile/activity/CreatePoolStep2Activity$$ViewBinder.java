/*
 * Looks up the required toolbar view in the source and stores it, cast, in the activity's mTopBar
 * field. Unbind clears that field again, so the view is no longer held.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class CreatePoolStep2Activity$$ViewBinder<T extends CreatePoolStep2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.toolbar, "field 'mTopBar'");
  }

  @Override
  public void unbind(T target) {
    target.mTopBar = null;
  }
}
