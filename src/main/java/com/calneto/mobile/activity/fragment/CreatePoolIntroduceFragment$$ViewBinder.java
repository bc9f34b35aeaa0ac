/*
 * Routes clicks on the create_pool view to the fragment's createPool method when ButterKnife binds
 * it. The view is required, so a layout without that id fails at bind time.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class CreatePoolIntroduceFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CreatePoolIntroduceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_pool, "method 'createPool'");
    // The debouncing listener drops rapid repeat clicks, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createPool(clickedView);
      }
    });
  }

  /**
   * There is nothing to clear, because no view is kept in a field.
   */
  @Override
  public void unbind(T target) {
  }
}
