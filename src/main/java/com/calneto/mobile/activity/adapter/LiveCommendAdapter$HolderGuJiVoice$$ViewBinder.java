/*
 * Binds a voice row about a priced item: after the shared header views, it stores the item icon,
 * title and price plus the player button, progress bar, duration text and player container. Unbind
 * nulls all seven after the parent's fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$HolderGuJiVoice$$ViewBinder<T extends LiveCommendAdapter.HolderGuJiVoice> extends LiveCommendAdapter$HolderBase$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Unlike the text variant this layout needs no content view, matching the holder, which has
    // none.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.productPrice, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.productPrice, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.playImg, "field 'playImg'");
    target.playImg = finder.castView(view, R.id.playImg, "field 'playImg'");
    view = finder.findRequiredView(source, R.id.playProgress, "field 'playProgress'");
    // playProgress must be a ProgressBar in the layout because castView casts to the field's type
    // and throws on a mismatch.
    target.playProgress = finder.castView(view, R.id.playProgress, "field 'playProgress'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
    view = finder.findRequiredView(source, R.id.playerLin, "field 'playerLin'");
    target.playerLin = finder.castView(view, R.id.playerLin, "field 'playerLin'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
    target.playImg = null;
    target.playProgress = null;
    target.playTime = null;
    target.playerLin = null;
  }
}
