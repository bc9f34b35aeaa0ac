/*
 * Extends the shared row binding for voice rows. After the base binder fills the common fields, it
 * looks up the player layout and the play-time label, and unbind clears the base fields before its
 * own two.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterListAdapter$VoiceViewHolder$$ViewBinder<T extends MasterListAdapter.VoiceViewHolder> extends MasterListAdapter$ViewHolder$$ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.playerLin, "field 'playerLin'");
    target.playerLin = finder.castView(view, R.id.playerLin, "field 'playerLin'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
  }

  public void unbind(T target) {
    super.unbind(target);
    target.playerLin = null;
    target.playTime = null;
  }
}
