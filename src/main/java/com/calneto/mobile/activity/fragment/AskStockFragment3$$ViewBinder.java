/*
 * Copies the three views AskStockFragment3 needs from its inflated layout into the fragment's
 * fields, and clears them again on unbind. bind finds each id in the source view and casts it to
 * the field's type; unbind nulls the same three fields so the fragment stops holding the views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class AskStockFragment3$$ViewBinder<T extends AskStockFragment3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, so the layout must contain all three ids for
    // bind to finish.
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = (PullableListView) finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'");
    target.mEmptyMessage = (TextView) finder.castView(view, R.id.empty_message, "field 'mEmptyMessage'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mEmptyMessage = null;
  }
}
