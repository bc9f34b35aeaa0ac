/*
 * Binds the three views that MasterLivesActivity uses to its fields, and clears them again on
 * unbind. bind looks up each id with findRequiredView and then stores the result in the matching
 * field with castView. The quoted text names the field for ButterKnife's error message when a view
 * is missing or has the wrong type. unbind sets the same three fields back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

/**
 * The generic bound lets bind write straight into the activity's package-private fields.
 */
public class MasterLivesActivity$$ViewBinder<T extends com.calneto.mobile.activity.MasterLivesActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_login_topbar, "field 'activityLoginTopbar'");
    target.activityLoginTopbar = finder.castView(view, R.id.activity_login_topbar, "field 'activityLoginTopbar'");
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'refreshListview'");
    target.refreshListview = finder.castView(view, R.id.refresh_listview, "field 'refreshListview'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.activityLoginTopbar = null;
    target.refreshListview = null;
    target.refreshLayout = null;
  }
}
