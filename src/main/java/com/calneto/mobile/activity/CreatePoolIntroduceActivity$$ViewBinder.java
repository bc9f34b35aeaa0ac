/*
 * Binds the top bar of a CreatePoolIntroduceActivity and routes clicks on the create_pool view to
 * its createPool method.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class CreatePoolIntroduceActivity$$ViewBinder<T extends CreatePoolIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_pay_topbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.activity_pay_topbar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.create_pool, "method 'createPool'");
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap does not
    // open the creation screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.createPool(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listener stays attached to the view.
    target.mTopBar = null;
  }
}
