/*
 * Root of the binder chain for the live-feed row holders: it fills the date header, time and count
 * views that every row shows, and each row-specific binder calls it first through super. It has no
 * parent, so its unbind only clears its own three fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$HolderBase$$ViewBinder<T extends LiveCommendAdapter.HolderBase> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendar'");
    target.calendar = finder.castView(view, R.id.calendar, "field 'calendar'");
    view = finder.findRequiredView(source, R.id.commendTime, "field 'commendTime'");
    target.commendTime = finder.castView(view, R.id.commendTime, "field 'commendTime'");
    view = finder.findRequiredView(source, R.id.commendNum, "field 'commendNum'");
    target.commendNum = finder.castView(view, R.id.commendNum, "field 'commendNum'");
  }

  @Override public void unbind(T target) {
    target.calendar = null;
    target.commendTime = null;
    target.commendNum = null;
  }
}
