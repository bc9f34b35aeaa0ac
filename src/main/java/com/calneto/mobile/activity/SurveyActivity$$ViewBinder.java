/*
 * Looks up the five views of the survey screen by resource id inside source, casts each one to the
 * declared type of its field and stores it on the SurveyActivity. unbind clears those same five
 * fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class SurveyActivity$$ViewBinder<T extends SurveyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description when its id is not found in
   * source, so a layout that lacks any of these ids stops binding at that step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'text'");
    target.text = finder.castView(view, R.id.empty_text, "field 'text'");
    view = finder.findRequiredView(source, R.id.empty, "field 'emtpy'");
    target.emtpy = finder.castView(view, R.id.empty, "field 'emtpy'");
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.text = null;
    target.emtpy = null;
    target.topbar = null;
    target.listview = null;
    target.refreshLayout = null;
  }
}
