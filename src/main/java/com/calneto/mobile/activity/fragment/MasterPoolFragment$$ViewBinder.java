/*
 * Connects MasterPoolFragment's annotated fields to views in an inflated layout. bind looks up
 * five ids in the source view through the ButterKnife finder, casts each view to its field's type
 * and stores it on the target, and routes clicks on the sort bar to the fragment's no-argument
 * onClick. unbind clears the same five fields, so they are usable only between the two calls.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class MasterPoolFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.MasterPoolFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.master_pool_orderby_title, "field 'masterPoolOrderbyTitle'");
    target.masterPoolOrderbyTitle = finder.castView(view, R.id.master_pool_orderby_title, "field 'masterPoolOrderbyTitle'");
    view = finder.findRequiredView(source, R.id.master_pool_orderby_flag, "field 'masterPoolOrderbyFlag'");
    target.masterPoolOrderbyFlag = view;
    view = finder.findRequiredView(source, R.id.master_pool_orderby, "field 'masterPoolOrderby' and method 'onClick'");
    target.masterPoolOrderby = finder.castView(view, R.id.master_pool_orderby, "field 'masterPoolOrderby'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open and close the sort popup at once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.master_pool_listview, "field 'masterPoolListview'");
    target.masterPoolListview = finder.castView(view, R.id.master_pool_listview, "field 'masterPoolListview'");
    view = finder.findRequiredView(source, R.id.master_pool_refreshlayout, "field 'masterPoolRefreshlayout'");
    target.masterPoolRefreshlayout = finder.castView(view, R.id.master_pool_refreshlayout, "field 'masterPoolRefreshlayout'");
  }

  @Override
  public void unbind(T target) {
    target.masterPoolOrderbyTitle = null;
    target.masterPoolOrderbyFlag = null;
    target.masterPoolOrderby = null;
    target.masterPoolListview = null;
    target.masterPoolRefreshlayout = null;
  }
}
