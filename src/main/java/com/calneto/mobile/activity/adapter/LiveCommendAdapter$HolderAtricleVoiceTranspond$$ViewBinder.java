/*
 * Adds the forwarding comment and time views on top of the article-with-voice binding. The parent
 * chain binds the header and the nine voice-article views first, and unbind clears these two after
 * the parent's.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$HolderAtricleVoiceTranspond$$ViewBinder<T extends LiveCommendAdapter.HolderAtricleVoiceTranspond> extends LiveCommendAdapter$HolderAtricleVoice$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The forwarded layout therefore has to contain every article-voice id as well.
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
