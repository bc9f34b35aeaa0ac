/*
 * Connects WinnersActivity's top bar, pull-to-refresh list, container, refresh layout and empty
 * view to their layout ids, and clears those fields again. bind fills all five fields before
 * unbind nulls them.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class WinnersActivity$$ViewBinder<T extends WinnersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required and cast to the field's type, so a missing id or a mismatched view type
   * stops binding at that field. The fields after it are then never assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.containView, "field 'containView'");
    target.containView = finder.castView(view, R.id.containView, "field 'containView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
  }

  /**
   * Nulls the same five fields that bind set. The activity must not touch them after this unless
   * it binds again.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.listView = null;
    target.containView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
