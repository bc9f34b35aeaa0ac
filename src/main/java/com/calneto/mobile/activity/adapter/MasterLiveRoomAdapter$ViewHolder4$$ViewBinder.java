/*
 * Binds ViewHolder4's questionQ and questionA fields after the base binder's shared fields, and
 * nulls them after the base fields in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder4$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder4> extends MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both are required lookups, so a layout missing either ID fails in bind rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.questionQ, "field 'questionQ'");
    target.questionQ = finder.castView(view, R.id.questionQ, "field 'questionQ'");
    view = finder.findRequiredView(source, R.id.questionA, "field 'questionA'");
    target.questionA = finder.castView(view, R.id.questionA, "field 'questionA'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.questionQ = null;
    target.questionA = null;
  }
}
