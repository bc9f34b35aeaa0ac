/*
 * Looks up the list, refresh layout and empty-text views by id in the given source and assigns
 * them into the fragment's package-visible fields. unbind later clears the same three fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class NewMessageCenterFragment$$ViewBinder<T extends NewMessageCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted field description, when the id is absent, so the
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty, "field 'mEmptyText'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mEmptyText = null;
  }
}
