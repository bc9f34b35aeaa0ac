/*
 * Fills the ViewType8 holder's seven views, the playback group plus message title, tag container
 * and raiseDownTag, from a row, on top of the BaseHolder binder's fields; unbind nulls them again
 * so the holder stops referencing the row's views. ButterKnife pairs each findRequiredView with
 * castView, which casts to the field's declared type. The quoted string only names the field in
 * the error raised when an id is missing or the view has the wrong type.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType8$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType8> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'");
    target.raiseDownTag = finder.castView(view, R.id.raiseDownTag, "field 'raiseDownTag'");
    view = finder.findRequiredView(source, R.id.messageTitle, "field 'messageTitle'");
    target.messageTitle = finder.castView(view, R.id.messageTitle, "field 'messageTitle'");
    view = finder.findRequiredView(source, R.id.tagContain, "field 'tagContain'");
    target.tagContain = finder.castView(view, R.id.tagContain, "field 'tagContain'");
    view = finder.findRequiredView(source, R.id.playerLin, "field 'playerLin'");
    target.playerLin = finder.castView(view, R.id.playerLin, "field 'playerLin'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
    view = finder.findRequiredView(source, R.id.playProgress, "field 'playProgress'");
    target.playProgress = finder.castView(view, R.id.playProgress, "field 'playProgress'");
    view = finder.findRequiredView(source, R.id.playImg, "field 'playImg'");
    target.playImg = finder.castView(view, R.id.playImg, "field 'playImg'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears exactly the fields set in bind, so a released holder keeps no references to these
    // views.
    target.raiseDownTag = null;
    target.messageTitle = null;
    target.tagContain = null;
    target.playerLin = null;
    target.playTime = null;
    target.playProgress = null;
    target.playImg = null;
  }
}
