/*
 * ButterKnife binder that assigns the fragment's list, refresh layout, go-to button and
 * empty-state view from the source by id, and routes clicks on the button to onViewClicked through
 * a debouncing listener. unbind nulls the four fields, but the click listener stays set on the
 * button view.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class BullsTakeFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.BullsTakeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.go_to_button, "field 'goToButton' and method 'onViewClicked'");
    target.goToButton = finder.castView(view, R.id.go_to_button, "field 'goToButton'");
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.goToButton = null;
    target.empty = null;
  }
}
