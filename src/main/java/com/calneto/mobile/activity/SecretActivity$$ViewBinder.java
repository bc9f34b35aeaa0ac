/*
 * Binds the top bar, two tabs and guide view of SecretActivity from the source, and routes clicks
 * on both tabs to the activity's onClick. Each tab click goes through a DebouncingOnClickListener,
 * which filters out rapid repeated clicks before calling doClick. The guide is kept as a plain
 * View with no cast, and unbind nulls the four fields but leaves the click listeners on the views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class SecretActivity$$ViewBinder<T extends com.calneto.mobile.activity.SecretActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_secret_topbar, "field 'activitySecretTopbar'");
    target.activitySecretTopbar = finder.castView(view, R.id.activity_secret_topbar, "field 'activitySecretTopbar'");
    // The description names both the field and the method, so a missing tab0 is reported against
    // both.
    view = finder.findRequiredView(source, R.id.tab0, "field 'tab0' and method 'onClick'");
    target.tab0 = finder.castView(view, R.id.tab0, "field 'tab0'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.guide, "field 'guide'");
    target.guide = view;
  }

  @Override public void unbind(T target) {
    target.activitySecretTopbar = null;
    target.tab0 = null;
    target.tab1 = null;
    target.guide = null;
  }
}
