/*
 * Looks up the top bar, pullable list and refresh container of a HotPoolsActivity by id and stores
 * them in its fields; unbind clears all three.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class HotPoolsActivity$$ViewBinder<T extends HotPoolsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent from source, and
   * castView converts the view to each field's declared type, so both the ids and the widget types
   * in the layout must match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
