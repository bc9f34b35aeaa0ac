/*
 * Fills the article voice views of a ViewHolderArticleVoice after the shared header. It uses the
 * same article ids as the text variant, with playTime in place of contentTv. The forwarded article
 * voice binder extends this one, so its layout must carry these ids too.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolderArticleVoice$$ViewBinder<T extends MasterLiveAdapter.ViewHolderArticleVoice> extends MasterLiveAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The header binding runs first, so a missing header id fails before any article field is set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.articleImg, "field 'articleImg'");
    target.articleImg = finder.castView(view, R.id.articleImg, "field 'articleImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.tagContain, "field 'tagContain'");
    target.tagContain = finder.castView(view, R.id.tagContain, "field 'tagContain'");
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
    view = finder.findRequiredView(source, R.id.articleLin, "field 'articleLin'");
    target.articleLin = finder.castView(view, R.id.articleLin, "field 'articleLin'");
  }

  @Override public void unbind(T target) {
    // Header fields are nulled through super, then this level's five fields.
    super.unbind(target);

    target.articleImg = null;
    target.productName = null;
    target.tagContain = null;
    target.playTime = null;
    target.articleLin = null;
  }
}
