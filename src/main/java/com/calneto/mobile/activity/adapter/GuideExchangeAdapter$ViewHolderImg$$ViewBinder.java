/*
 * Binds the image holder's grid and caption only after the superclass has filled the shared
 * avatar, name, time and user-info views. unbind follows the same order, clearing the shared
 * fields first and then these two.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class GuideExchangeAdapter$ViewHolderImg$$ViewBinder<T extends GuideExchangeAdapter.ViewHolderImg> extends GuideExchangeAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both ids must exist in the left and right image row layouts, or the lookup fails.
    view = finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'");
    target.imgGridView = finder.castView(view, R.id.imgGridView, "field 'imgGridView'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgGridView = null;
    target.contentTv = null;
  }
}
