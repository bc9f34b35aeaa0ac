/*
 * Binds the four views of a ManagerChangeFragment layout to its fields in bind and nulls the same
 * four fields in unbind; a missing id or a view of the wrong type throws during bind.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView1;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class ManagerChangeFragment$$ViewBinder<T extends ManagerChangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is cast to the field's declared type, for example the header scroll view to
    // CHScrollView1.
    target.chscrollview1 = finder.castView(finder.findRequiredView(source, R.id.chscrollview1, "field 'chscrollview1'"), R.id.chscrollview1, "field 'chscrollview1'");
    target.pullListView = finder.castView(finder.findRequiredView(source, R.id.pullListView, "field 'pullListView'"), R.id.pullListView, "field 'pullListView'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'");
  }

  /**
   * After this the fragment's response callback finds refreshLayout null and returns early.
   */
  @Override
  public void unbind(T target) {
    target.chscrollview1 = null;
    target.pullListView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
