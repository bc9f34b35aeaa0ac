/*
 * Connects FCFragment to its layout. It looks up the button, the empty-state layout, the list and
 * the pull-to-refresh container, assigns them to the fragment's fields, and sends debounced button
 * clicks to onViewClicked. unbind nulls all four fields so the fragment holds no views after its
 * view is destroyed.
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

public class FCFragment$$ViewBinder<T extends FCFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener. findRequiredView throws if any of
    // these ids is missing from the layout.
    view = finder.findRequiredView(source, R.id.go_to_button, "field 'goToButton' and method 'onViewClicked'");
    target.goToButton = finder.castView(view, R.id.go_to_button, "field 'goToButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.goToButton = null;
    target.empty = null;
    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
