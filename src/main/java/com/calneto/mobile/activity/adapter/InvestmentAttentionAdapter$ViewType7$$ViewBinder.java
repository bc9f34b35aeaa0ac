/*
 * Binds the ViewType7 holder's playback views (play image, progress, time, player container) and
 * raiseDownTag from an inflated row, after the BaseHolder binder has filled the inherited fields;
 * unbind clears the same fields after the parent's unbind. Each lookup goes through ButterKnife's
 * required-view path, so a layout lacking one of these ids fails at bind time with an exception
 * naming the field.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType7$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType7> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so the inherited fields are set before this class adds its
    // own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.playImg, "field 'playImg'");
    target.playImg = finder.castView(view, R.id.playImg, "field 'playImg'");
    view = finder.findRequiredView(source, R.id.playProgress, "field 'playProgress'");
    target.playProgress = finder.castView(view, R.id.playProgress, "field 'playProgress'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
    view = finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'");
    target.raiseDownTag = finder.castView(view, R.id.raiseDownTag, "field 'raiseDownTag'");
    view = finder.findRequiredView(source, R.id.playerLin, "field 'playerLin'");
    target.playerLin = finder.castView(view, R.id.playerLin, "field 'playerLin'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.playImg = null;
    target.playProgress = null;
    target.playTime = null;
    target.raiseDownTag = null;
    target.playerLin = null;
  }
}
