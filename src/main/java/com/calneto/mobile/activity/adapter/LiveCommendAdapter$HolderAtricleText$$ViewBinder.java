/*
 * Finds the article row's image, title, tag container, article block and body text views in a
 * source view and stores them on the holder. The parent binder first fills the shared date, time
 * and count views. Unbind nulls the same fields after the parent's.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$HolderAtricleText$$ViewBinder<T extends LiveCommendAdapter.HolderAtricleText> extends LiveCommendAdapter$HolderBase$$ViewBinder<T> {
  /**
   * Each lookup throws if the id is missing from source. castView throws if the view does not
   * match the field's type, and the quoted field name appears in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.articleImg = null;
    target.productName = null;
    target.tagContain = null;
    target.articleLin = null;
    target.contentTv = null;
  }
}
