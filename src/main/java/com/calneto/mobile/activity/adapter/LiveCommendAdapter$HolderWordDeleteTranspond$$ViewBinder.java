/*
 * Extends the plain text binding with only the forwarding comment view. Unlike the other
 * forwarding binders it looks up no time view, so the deleted-forward layout needs the header ids,
 * the body text id and this one.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$HolderWordDeleteTranspond$$ViewBinder<T extends LiveCommendAdapter.HolderWordDeleteTranspond> extends LiveCommendAdapter$HolderWord$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.transpondContentTv, "field 'transpondContentTv'");
    target.transpondContentTv = finder.castView(view, R.id.transpondContentTv, "field 'transpondContentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.transpondContentTv = null;
  }
}
