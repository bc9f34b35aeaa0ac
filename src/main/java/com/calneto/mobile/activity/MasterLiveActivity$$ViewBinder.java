/*
 * Connects the views of a MasterLiveActivity layout to its fields, sends clicks on the two
 * selector views to the activity's onClick, and clears those same fields again in unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SelectListLinearLayout;
import com.calneto.mobile.view.SwitchZ;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class MasterLiveActivity$$ViewBinder<T extends MasterLiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and cast to its field's type; findRequiredView fails
   * with the quoted field description if an id is missing, so the layout must contain all seven
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select2, "field 'select2' and method 'onClick'");
    target.select2 = finder.castView(view, R.id.select2, "field 'select2'");
    // ButterKnife's debouncing listener ignores a repeat click until the main thread re-enables
    // clicks, so a quick double tap reaches onClick once; onClick then switches on the tapped
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.select3, "field 'select3' and method 'onClick'");
    target.select3 = finder.castView(view, R.id.select3, "field 'select3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollistView'");
    target.scrollistView = finder.castView(view, R.id.scrollview, "field 'scrollistView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyTv, "field 'emptyTv'");
    target.emptyTv = finder.castView(view, R.id.emptyTv, "field 'emptyTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pointSwitch, "field 'pointSwitch'");
    target.pointSwitch = finder.castView(view, R.id.pointSwitch, "field 'pointSwitch'");
  }

  /**
   * Nulls every field that bind assigned, so the activity stops holding the views; any later use
   * of them sees null.
   */
  @Override public void unbind(T target) {
    target.select2 = null;
    target.select3 = null;
    target.scrollistView = null;
    target.refreshLayout = null;
    target.emptyTv = null;
    target.toolbar = null;
    target.pointSwitch = null;
  }
}
