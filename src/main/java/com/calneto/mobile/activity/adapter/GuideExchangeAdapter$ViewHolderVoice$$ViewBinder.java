/*
 * Binds the voice holder's play icon, progress bar, duration text and clickable player container
 * on top of the shared row views. These are the views the adapter passes to its music listener and
 * remembers as the last played row, so unbind clears them after the superclass has cleared the
 * shared ones.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class GuideExchangeAdapter$ViewHolderVoice$$ViewBinder<T extends GuideExchangeAdapter.ViewHolderVoice> extends GuideExchangeAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.playImg, "field 'playImg'");
    target.playImg = finder.castView(view, R.id.playImg, "field 'playImg'");
    view = finder.findRequiredView(source, R.id.playProgress, "field 'playProgress'");
    target.playProgress = finder.castView(view, R.id.playProgress, "field 'playProgress'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
    // playerLin is the view that receives the play click in voiceData.
    view = finder.findRequiredView(source, R.id.playerLin, "field 'playerLin'");
    target.playerLin = finder.castView(view, R.id.playerLin, "field 'playerLin'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.playImg = null;
    target.playProgress = null;
    target.playTime = null;
    target.playerLin = null;
  }
}
