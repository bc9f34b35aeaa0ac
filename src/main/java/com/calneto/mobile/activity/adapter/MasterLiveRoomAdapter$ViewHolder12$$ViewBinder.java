/*
 * Extends ViewHolder10's binder, so the shared fields and the five article fields are bound before
 * these four: transpondContentTv, transpondLin, articleLin and transpondLiveTime.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder12$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder12> extends MasterLiveRoomAdapter$ViewHolder10$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.transpondContentTv, "field 'transpondContentTv'");
    target.transpondContentTv = finder.castView(view, R.id.transpondContentTv, "field 'transpondContentTv'");
    view = finder.findRequiredView(source, R.id.transpondLin, "field 'transpondLin'");
    target.transpondLin = finder.castView(view, R.id.transpondLin, "field 'transpondLin'");
    // articleLin was already set by ViewHolder10's bind through super.bind. This lookup uses the
    // same ID and overwrites the field with the result of a second lookup.
    view = finder.findRequiredView(source, R.id.articleLin, "field 'articleLin'");
    target.articleLin = finder.castView(view, R.id.articleLin, "field 'articleLin'");
    view = finder.findRequiredView(source, R.id.transpondLiveTime, "field 'transpondLiveTime'");
    target.transpondLiveTime = finder.castView(view, R.id.transpondLiveTime, "field 'transpondLiveTime'");
  }

  /**
   * unbind chains through ViewHolder10's and the base binder's unbind before clearing these four
   * fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.transpondContentTv = null;
    target.transpondLin = null;
    target.articleLin = null;
    target.transpondLiveTime = null;
  }
}
