/*
 * Builds on ViewHolder11's binder, so the shared fields, the article fields and the player fields
 * are bound first. Then transpondContentTv, transpondLin and transpondLiveTime are added.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder13$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder13> extends MasterLiveRoomAdapter$ViewHolder11$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.transpondContentTv, "field 'transpondContentTv'");
    target.transpondContentTv = finder.castView(view, R.id.transpondContentTv, "field 'transpondContentTv'");
    view = finder.findRequiredView(source, R.id.transpondLin, "field 'transpondLin'");
    target.transpondLin = finder.castView(view, R.id.transpondLin, "field 'transpondLin'");
    view = finder.findRequiredView(source, R.id.transpondLiveTime, "field 'transpondLiveTime'");
    target.transpondLiveTime = finder.castView(view, R.id.transpondLiveTime, "field 'transpondLiveTime'");
  }

  /**
   * super.unbind walks back through ViewHolder11's binder to the base, so after this call every
   * field bound across the three levels is null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.transpondContentTv = null;
    target.transpondLin = null;
    target.transpondLiveTime = null;
  }
}
