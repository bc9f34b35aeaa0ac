/*
 * Fills the eight guji voice views of a ViewHolderGuJiVoice after the shared header. These are the
 * product image, name and price, the player views (play image, progress bar, play time and their
 * container) and raiseLin. The forwarded guji voice binder extends this one, so its layout must
 * provide every one of these ids.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolderGuJiVoice$$ViewBinder<T extends MasterLiveAdapter.ViewHolderGuJiVoice> extends MasterLiveAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // castView checks the found view against the field's ProgressBar type, so the view with this
    // id must be a ProgressBar or a subclass of it.
    view = finder.findRequiredView(source, R.id.playProgress, "field 'playProgress'");
    target.playProgress = finder.castView(view, R.id.playProgress, "field 'playProgress'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
    view = finder.findRequiredView(source, R.id.playerLin, "field 'playerLin'");
    target.playerLin = finder.castView(view, R.id.playerLin, "field 'playerLin'");
    view = finder.findRequiredView(source, R.id.raiseLin, "field 'raiseLin'");
    target.raiseLin = finder.castView(view, R.id.raiseLin, "field 'raiseLin'");
  }

  @Override public void unbind(T target) {
    // super.unbind clears the header fields, and the eight fields below follow in the order they
    // were bound.
    super.unbind(target);

    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
    target.playImg = null;
    target.playProgress = null;
    target.playTime = null;
    target.playerLin = null;
    target.raiseLin = null;
  }
}
