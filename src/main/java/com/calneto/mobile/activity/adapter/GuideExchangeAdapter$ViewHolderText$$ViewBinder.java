/*
 * Adds the text holder's contentTv, the only field ViewHolderText declares, to the shared binding.
 * ViewHolderText's constructor makes no bind call of its own, so this binder is reached through
 * the superclass constructor's ButterKnife.bind call.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class GuideExchangeAdapter$ViewHolderText$$ViewBinder<T extends GuideExchangeAdapter.ViewHolderText> extends GuideExchangeAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.contentTv = null;
  }
}
