/*
 * Extends ViewHolder16's binder and adds the same three transpond lookups that ViewHolder15's
 * binder adds on top of ViewHolder14. The product and player fields are bound first.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder17$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder17> extends MasterLiveRoomAdapter$ViewHolder16$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.transpondContentTv, "field 'transpondContentTv'");
    target.transpondContentTv = finder.castView(view, R.id.transpondContentTv, "field 'transpondContentTv'");
    view = finder.findRequiredView(source, R.id.transpondLiveTime, "field 'transpondLiveTime'");
    target.transpondLiveTime = finder.castView(view, R.id.transpondLiveTime, "field 'transpondLiveTime'");
    view = finder.findRequiredView(source, R.id.transpondView, "field 'transpondView'");
    target.transpondView = finder.castView(view, R.id.transpondView, "field 'transpondView'");
  }

  /**
   * Once super.unbind has cleared the product, player and shared fields, these three are nulled,
   * matching the three lookups in bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.transpondContentTv = null;
    target.transpondLiveTime = null;
    target.transpondView = null;
  }
}
