/*
 * Binds QueryActivity's annotated view fields to views found by id in the given source, and wires
 * the two date labels' clicks to the activity's beginTime and endTime methods. bind must run after
 * the layout is set so that each required lookup succeeds, and unbind only clears the field
 * references.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class QueryActivity$$ViewBinder<T extends QueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each found view is cast into its field and, for the
    // date labels, also receives the click listener.
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is absent, so
    // every bound id must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.begin_time, "field 'mBeginTime' and method 'beginTime'");
    target.mBeginTime = finder.castView(view, R.id.begin_time, "field 'mBeginTime'");
    // The debouncing listener filters rapid repeated clicks before forwarding to beginTime, so one
    // tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.beginTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'endTime'");
    target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
    // Same wiring for the end label, forwarding to endTime.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.endTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.query_condition, "field 'mQueryCondition'");
    // Plain View fields take the found view without a cast.
    target.mQueryCondition = view;
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mEmptyContainer = view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released, but the click listeners set in bind stay
    // attached to the views themselves.
    target.mToolBar = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mBeginTime = null;
    target.mEndTime = null;
    target.mQueryCondition = null;
    target.mEmptyContainer = null;
    target.mEmptyText = null;
  }
}
