/*
 * Binds CollectFragment's list, refresh layout, go-to button and empty-state layout to their
 * views, and clears them again. bind() looks up each view through the Finder and casts it to the
 * field's type, and it attaches the button's click handler. unbind() drops those references.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class CollectFragment$$ViewBinder<T extends CollectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up and then cast in turn. The click listener goes on the same
   * view object that was just assigned to goToButton. Being debouncing, it forwards taps to
   * onViewClicked() while filtering repeated clicks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.go_to_button, "field 'goToButton' and method 'onViewClicked'");
    target.goToButton = finder.castView(view, R.id.go_to_button, "field 'goToButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after its view is destroyed. It is
   * reached through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.goToButton = null;
    target.empty = null;
  }
}
