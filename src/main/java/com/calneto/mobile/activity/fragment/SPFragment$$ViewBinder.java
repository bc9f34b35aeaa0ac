/*
 * Wires SPFragment's annotated view fields to its inflated layout. bind looks up four required
 * views by id in the source view and casts each into the matching target field. It also attaches a
 * debounced click listener to the go-to button that calls onViewClicked. unbind clears the same
 * four fields, so the fragment holds no bound views once its view is destroyed.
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

public class SPFragment$$ViewBinder<T extends SPFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.go_to_button, "field 'goToButton' and method 'onViewClicked'");
    target.goToButton = finder.castView(view, R.id.go_to_button, "field 'goToButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
