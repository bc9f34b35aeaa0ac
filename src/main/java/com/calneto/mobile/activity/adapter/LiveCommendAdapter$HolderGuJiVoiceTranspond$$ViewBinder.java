/*
 * Adds the forwarding comment and time views on top of the priced-item voice binding. The parent
 * chain binds the header and seven voice views first, and unbind clears these two after them.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$HolderGuJiVoiceTranspond$$ViewBinder<T extends LiveCommendAdapter.HolderGuJiVoiceTranspond> extends LiveCommendAdapter$HolderGuJiVoice$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A layout missing any parent id fails here, before the forwarding views are looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.transpondContentTv, "field 'transpondContentTv'");
    target.transpondContentTv = finder.castView(view, R.id.transpondContentTv, "field 'transpondContentTv'");
    view = finder.findRequiredView(source, R.id.transpondLiveTime, "field 'transpondLiveTime'");
    target.transpondLiveTime = finder.castView(view, R.id.transpondLiveTime, "field 'transpondLiveTime'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.transpondContentTv = null;
    target.transpondLiveTime = null;
  }
}
