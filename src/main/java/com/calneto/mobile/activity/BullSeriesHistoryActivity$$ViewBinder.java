/*
 * Looks up the four views that BullSeriesHistoryActivity uses by id in source, casts each to its
 * field's type, and clears those fields on unbind. Every lookup is required, so a missing id or a
 * wrong view type makes bind fail instead of leaving a null field. No click listeners are set
 * here.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class BullSeriesHistoryActivity$$ViewBinder<T extends BullSeriesHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = (CalneToTopBar) finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (PullableListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (TextView) finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Nulls the same four fields that bind set, so the activity holds no views in them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.listview = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
