/*
 * Connects the views of MastersActivity's layout to its fields, and sends taps on the two sort
 * headers to its onClick(View). bind looks up each view by resource id, casts it to the field's
 * type and stores it. For the two header containers it also installs a listener that forwards to
 * target.onClick. unbind clears the same nine fields. Every lookup is required, so bind can only
 * succeed after the activity's content view holds all of these ids.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MastersActivity$$ViewBinder<T extends com.calneto.mobile.activity.MastersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a text naming the field, which appears in the failure if the id is not
   * found or the view has an unexpected type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.masters_orderby_title0, "field 'mastersOrderbyTitle0'");
    target.mastersOrderbyTitle0 = finder.castView(view, R.id.masters_orderby_title0, "field 'mastersOrderbyTitle0'");
    view = finder.findRequiredView(source, R.id.masters_orderby_flag0, "field 'mastersOrderbyFlag0'");
    // No cast step is needed here because the flag fields are declared as plain View.
    target.mastersOrderbyFlag0 = view;
    view = finder.findRequiredView(source, R.id.masters_orderby0, "field 'mastersOrderby0' and method 'onClick'");
    target.mastersOrderby0 = finder.castView(view, R.id.masters_orderby0, "field 'mastersOrderby0'");
    // The listener goes on the same view just stored in mastersOrderby0. The debouncing base class
    // drops a repeat click that arrives before the previous one is handled, so a quick double tap
    // cannot open and close the popup in one go.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.masters_orderby_title1, "field 'mastersOrderbyTitle1'");
    target.mastersOrderbyTitle1 = finder.castView(view, R.id.masters_orderby_title1, "field 'mastersOrderbyTitle1'");
    view = finder.findRequiredView(source, R.id.masters_orderby_flag1, "field 'mastersOrderbyFlag1'");
    target.mastersOrderbyFlag1 = view;
    view = finder.findRequiredView(source, R.id.masters_orderby1, "field 'mastersOrderby1' and method 'onClick'");
    target.mastersOrderby1 = finder.castView(view, R.id.masters_orderby1, "field 'mastersOrderby1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.masters_listview, "field 'mastersListview'");
    target.mastersListview = finder.castView(view, R.id.masters_listview, "field 'mastersListview'");
    view = finder.findRequiredView(source, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
    target.mastersRefreshlayout = finder.castView(view, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
    view = finder.findRequiredView(source, R.id.activity_modify_password_topbar, "field 'activityModifyPasswordTopbar'");
    target.activityModifyPasswordTopbar = finder.castView(view, R.id.activity_modify_password_topbar, "field 'activityModifyPasswordTopbar'");
  }

  /**
   * Only the view fields are nulled; the click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mastersOrderbyTitle0 = null;
    target.mastersOrderbyFlag0 = null;
    target.mastersOrderby0 = null;
    target.mastersOrderbyTitle1 = null;
    target.mastersOrderbyFlag1 = null;
    target.mastersOrderby1 = null;
    target.mastersListview = null;
    target.mastersRefreshlayout = null;
    target.activityModifyPasswordTopbar = null;
  }
}
