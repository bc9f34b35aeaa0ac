/*
 * Connects HolderChangeFragment to its layout. It looks up the refresh container, the list, the
 * header horizontal scroll view and the empty-state layout, and assigns them to the fragment's
 * fields without any click handlers. findRequiredView throws if an id is missing, so both themed
 * layouts must define all four ids. unbind nulls the four fields after the view is destroyed.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView1;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class HolderChangeFragment$$ViewBinder<T extends HolderChangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.pullListView, "field 'pullListView'");
    target.pullListView = finder.castView(view, R.id.pullListView, "field 'pullListView'");
    view = finder.findRequiredView(source, R.id.chscrollview1, "field 'chscrollview1'");
    target.chscrollview1 = finder.castView(view, R.id.chscrollview1, "field 'chscrollview1'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.pullListView = null;
    target.chscrollview1 = null;
    target.emptyView = null;
  }
}
