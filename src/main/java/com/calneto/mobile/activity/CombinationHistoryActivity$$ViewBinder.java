/*
 * Looks up the toolbar, the pull-to-refresh container and the pullable list view by id, and casts
 * each into the activity field of the same name. unbind nulls all three fields. Each lookup uses
 * findRequiredView, so a layout missing any of these ids fails binding instead of leaving a null
 * field.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class CombinationHistoryActivity$$ViewBinder<T extends CombinationHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
