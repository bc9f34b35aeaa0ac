/*
 * Binds six views of MasterPoolDetailActivity's layout to its fields and routes taps on the buy
 * view to the activity's onClick. Each view is found with findRequiredView and cast into its field
 * with castView, in layout-id order. The buy view also gets a click listener, and unbind clears
 * all six fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ExpandableListViewForScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableScrollView;

public class MasterPoolDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.MasterPoolDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.current_sapce_list, "field 'currentSapceList'");
    target.currentSapceList = finder.castView(view, R.id.current_sapce_list, "field 'currentSapceList'");
    view = finder.findRequiredView(source, R.id.note_list, "field 'noteList'");
    target.noteList = finder.castView(view, R.id.note_list, "field 'noteList'");
    // The text names both the field and the method, so an error for this id reports both of the
    // uses that need it.
    view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
    // ButterKnife's debouncing listener drops repeated taps that arrive before clicks are enabled
    // again, so one quick double tap starts onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_pol_detail_topbar, "field 'activityPolDetailTopbar'");
    target.activityPolDetailTopbar = finder.castView(view, R.id.activity_pol_detail_topbar, "field 'activityPolDetailTopbar'");
    view = finder.findRequiredView(source, R.id.refresh_scrollview, "field 'refreshScrollview'");
    target.refreshScrollview = finder.castView(view, R.id.refresh_scrollview, "field 'refreshScrollview'");
  }

  /**
   * Only the fields are cleared here; the click listener set on the buy view stays on that view.
   */
  @Override public void unbind(T target) {
    target.currentSapceList = null;
    target.noteList = null;
    target.buy = null;
    target.refreshLayout = null;
    target.activityPolDetailTopbar = null;
    target.refreshScrollview = null;
  }
}
