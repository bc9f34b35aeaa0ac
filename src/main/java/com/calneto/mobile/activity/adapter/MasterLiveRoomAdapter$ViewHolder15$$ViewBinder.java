/*
 * Extends ViewHolder14's binder. It adds transpondContentTv, transpondLiveTime and transpondView
 * after the shared and product fields have been bound.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder15$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder15> extends MasterLiveRoomAdapter$ViewHolder14$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.transpondContentTv, "field 'transpondContentTv'");
    target.transpondContentTv = finder.castView(view, R.id.transpondContentTv, "field 'transpondContentTv'");
    view = finder.findRequiredView(source, R.id.transpondLiveTime, "field 'transpondLiveTime'");
    target.transpondLiveTime = finder.castView(view, R.id.transpondLiveTime, "field 'transpondLiveTime'");
    // The binders for ViewHolder12 and ViewHolder13 look up transpondLin, but this one looks up
    // transpondView, so this holder's layout must provide that ID.
    view = finder.findRequiredView(source, R.id.transpondView, "field 'transpondView'");
    target.transpondView = finder.castView(view, R.id.transpondView, "field 'transpondView'");
  }

  /**
   * Fields are cleared from the base upward: super.unbind reaches ViewHolder14's and the base
   * binder's unbind first.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.transpondContentTv = null;
    target.transpondLiveTime = null;
    target.transpondView = null;
  }
}
