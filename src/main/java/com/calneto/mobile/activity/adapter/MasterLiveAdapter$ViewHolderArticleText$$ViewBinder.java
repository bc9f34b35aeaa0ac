/*
 * Fills the article views of a ViewHolderArticleText after the inherited binder has filled the
 * shared header. The forwarded article text binder extends this one, so its layout needs these
 * five ids as well.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolderArticleText$$ViewBinder<T extends MasterLiveAdapter.ViewHolderArticleText> extends MasterLiveAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Keeping super.bind first means a missing header id fails before any article field is
    // touched.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.articleImg, "field 'articleImg'");
    target.articleImg = finder.castView(view, R.id.articleImg, "field 'articleImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.tagContain, "field 'tagContain'");
    target.tagContain = finder.castView(view, R.id.tagContain, "field 'tagContain'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.articleLin, "field 'articleLin'");
    target.articleLin = finder.castView(view, R.id.articleLin, "field 'articleLin'");
  }

  @Override public void unbind(T target) {
    // unbind mirrors bind: the parent nulls the header fields, then this level nulls its own five,
    // so afterwards no view field of the holder keeps a row view.
    super.unbind(target);

    target.articleImg = null;
    target.productName = null;
    target.tagContain = null;
    target.contentTv = null;
    target.articleLin = null;
  }
}
