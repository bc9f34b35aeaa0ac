/*
 * Copies four views of the message list layout into the activity's fields on bind, and drops them
 * again on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class NewMessageSecondActivity$$ViewBinder<T extends com.calneto.mobile.activity.NewMessageSecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing and names the field in its message. castView
    // then converts the view to the field's declared type, so a view of another class also fails
    // here rather than later.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Nulls exactly the four fields set in bind, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.mListView = null;
    target.refreshLayout = null;
    target.empty = null;
  }

}
