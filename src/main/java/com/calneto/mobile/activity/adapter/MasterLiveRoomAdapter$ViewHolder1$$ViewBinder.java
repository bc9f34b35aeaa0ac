/*
 * Binds ViewHolder1's text view and divider after the base binder has filled the eight shared
 * fields; unbind also clears the base fields first.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder1$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder1> extends MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    // The divider is found under the ID divider0 rather than an ID matching the field name, and it
    // is kept as a plain View with no cast.
    view = finder.findRequiredView(source, R.id.divider0, "field 'divider'");
    target.divider = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.contentTv = null;
    target.divider = null;
  }
}
