/*
 * Binds ViewHolder11's article fields, plus playImg, playProgress, playTime and playerLin, after
 * the base binder has set the shared fields. ViewHolder13's binder builds on this one, so that
 * holder's layout must also hold every ID listed here.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder11$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder11> extends MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base lookups run first, so a missing shared view fails before any of the nine
    // holder-specific views is looked up. The holder's fields are then filled in the order
    // written.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.articleImg, "field 'articleImg'");
    target.articleImg = finder.castView(view, R.id.articleImg, "field 'articleImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.tagContain, "field 'tagContain'");
    target.tagContain = finder.castView(view, R.id.tagContain, "field 'tagContain'");
    view = finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'");
    target.raiseDownTag = finder.castView(view, R.id.raiseDownTag, "field 'raiseDownTag'");
    // playImg, playProgress and playTime are bound as separate fields alongside playerLin, and
    // each is required like the rest, so a layout lacking any one of them fails here.
    view = finder.findRequiredView(source, R.id.playImg, "field 'playImg'");
    target.playImg = finder.castView(view, R.id.playImg, "field 'playImg'");
    view = finder.findRequiredView(source, R.id.playProgress, "field 'playProgress'");
    target.playProgress = finder.castView(view, R.id.playProgress, "field 'playProgress'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
    view = finder.findRequiredView(source, R.id.playerLin, "field 'playerLin'");
    target.playerLin = finder.castView(view, R.id.playerLin, "field 'playerLin'");
    view = finder.findRequiredView(source, R.id.articleLin, "field 'articleLin'");
    target.articleLin = finder.castView(view, R.id.articleLin, "field 'articleLin'");
  }

  /**
   * unbind nulls all nine fields bound above, after the base fields. A field added to bind needs a
   * matching line here, or the holder keeps that view.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.articleImg = null;
    target.productName = null;
    target.tagContain = null;
    target.raiseDownTag = null;
    target.playImg = null;
    target.playProgress = null;
    target.playTime = null;
    target.playerLin = null;
    target.articleLin = null;
  }
}
