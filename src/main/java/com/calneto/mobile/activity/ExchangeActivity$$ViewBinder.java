/*
 * Copies the activity's layout views into its fields and clears them again. bind looks up each
 * required view by resource id in the source and casts it to the field's type. The quoted field
 * names only feed the error raised when a view is absent or of the wrong type. unbind sets the
 * same nine fields to null, so it must mirror bind whenever a bound field is added or removed.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ExchangeActivity$$ViewBinder<T extends ExchangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs before its assignment, so a missing view stops binding at that point and
   * leaves later fields unset; emptyTv is the one field whose id, exchangeEmptyTv, differs from
   * its name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.meetingMsg, "field 'meetingMsg'");
    target.meetingMsg = finder.castView(view, R.id.meetingMsg, "field 'meetingMsg'");
    view = finder.findRequiredView(source, R.id.singleMsg, "field 'singleMsg'");
    target.singleMsg = finder.castView(view, R.id.singleMsg, "field 'singleMsg'");
    view = finder.findRequiredView(source, R.id.exchangeLV, "field 'exchangeLV'");
    target.exchangeLV = finder.castView(view, R.id.exchangeLV, "field 'exchangeLV'");
    view = finder.findRequiredView(source, R.id.exchangeEmptyTv, "field 'emptyTv'");
    target.emptyTv = finder.castView(view, R.id.exchangeEmptyTv, "field 'emptyTv'");
    view = finder.findRequiredView(source, R.id.emptyLin, "field 'emptyLin'");
    target.emptyLin = finder.castView(view, R.id.emptyLin, "field 'emptyLin'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.bottomView = finder.castView(view, R.id.bottomView, "field 'bottomView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Drops every reference bind set, so the target no longer holds the inflated views after it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.meetingMsg = null;
    target.singleMsg = null;
    target.exchangeLV = null;
    target.emptyTv = null;
    target.emptyLin = null;
    target.refreshLayout = null;
    target.bottomView = null;
    target.scrollView = null;
  }
}
