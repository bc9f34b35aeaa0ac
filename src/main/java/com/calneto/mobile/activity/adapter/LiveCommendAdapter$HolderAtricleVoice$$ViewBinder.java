/*
 * Binds an article-with-voice row: after the parent fills the shared header views, it stores nine
 * views on the holder. These are the article title, tag strip and blocks, plus the player button,
 * progress bar, duration text, player container and the rise/fall tag. Unbind nulls them after the
 * parent's fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$HolderAtricleVoice$$ViewBinder<T extends LiveCommendAdapter.HolderAtricleVoice> extends LiveCommendAdapter$HolderBase$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent first: a layout lacking any of the header ids fails before the article views are
    // read.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.articleImg, "field 'articleImg'");
    target.articleImg = finder.castView(view, R.id.articleImg, "field 'articleImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.tagContain, "field 'tagContain'");
    target.tagContain = finder.castView(view, R.id.tagContain, "field 'tagContain'");
    view = finder.findRequiredView(source, R.id.articleLin, "field 'articleLin'");
    target.articleLin = finder.castView(view, R.id.articleLin, "field 'articleLin'");
    view = finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'");
    target.raiseDownTag = finder.castView(view, R.id.raiseDownTag, "field 'raiseDownTag'");
    view = finder.findRequiredView(source, R.id.playImg, "field 'playImg'");
    target.playImg = finder.castView(view, R.id.playImg, "field 'playImg'");
    // castView takes its target type from the field, so playProgress must be a ProgressBar in the
    // layout and raiseDownTag a TextView, or binding throws.
    view = finder.findRequiredView(source, R.id.playProgress, "field 'playProgress'");
    target.playProgress = finder.castView(view, R.id.playProgress, "field 'playProgress'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
    view = finder.findRequiredView(source, R.id.playerLin, "field 'playerLin'");
    target.playerLin = finder.castView(view, R.id.playerLin, "field 'playerLin'");
  }

  @Override public void unbind(T target) {
    // Nulling only drops the holder's references; the views themselves stay in the row.
    super.unbind(target);

    target.articleImg = null;
    target.productName = null;
    target.tagContain = null;
    target.articleLin = null;
    target.raiseDownTag = null;
    target.playImg = null;
    target.playProgress = null;
    target.playTime = null;
    target.playerLin = null;
  }
}
