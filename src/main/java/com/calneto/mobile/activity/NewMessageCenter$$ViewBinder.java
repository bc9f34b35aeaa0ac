/*
 * Binds the activity's four view fields to the views with matching resource ids inside source, and
 * clears them on unbind. Each lookup is required: a missing view or a view of the wrong type fails
 * during binding, and the quoted field name is the one named in the error.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class NewMessageCenter$$ViewBinder<T extends com.calneto.mobile.activity.NewMessageCenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.<CalneToTopBar>castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.<PullableListView>castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.<PullToRefreshLayout>castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.<TextView>castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Drops all four view references so the activity no longer holds them after its views are torn
   * down.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.listview = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
