/*
 * Binds the views of QueryEntrustActivity's layout to its fields and wires the two date labels to
 * its picker methods. bind looks up each view by id in source, fails with the quoted field
 * description if a view is absent, and casts it to the field's type. unbind clears the same eight
 * fields so the activity no longer holds the views.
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

/**
 * The type bound T lets one binder serve QueryEntrustActivity and any subclass of it.
 */
public class QueryEntrustActivity$$ViewBinder<T extends QueryEntrustActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = (CalneToTopBar) finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = (PullableListView) finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.begin_time, "field 'mBeginTime' and method 'beginTime'");
    target.mBeginTime = (TextView) finder.castView(view, R.id.begin_time, "field 'mBeginTime'");
    // DebouncingOnClickListener from ButterKnife drops rapid repeat taps, so one tap opens one
    // date picker; the listener calls back into the activity through target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'endTime'");
    target.mEndTime = (TextView) finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.query_condition, "field 'mQueryCondition'");
    // No cast here because mQueryCondition and mEmptyContainer are declared as plain View.
    target.mQueryCondition = view;
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mEmptyContainer = view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = (TextView) finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
  }

  @Override
  public void unbind(T target) {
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
