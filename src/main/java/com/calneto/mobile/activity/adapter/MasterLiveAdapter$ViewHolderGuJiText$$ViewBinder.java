/*
 * Fills the product-style views of a ViewHolderGuJiText after the inherited header binding: image,
 * name, price, the liveContent text and the raiseLin container. The forwarded guji text binder
 * builds on this one, so its layout needs the same five ids.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolderGuJiText$$ViewBinder<T extends MasterLiveAdapter.ViewHolderGuJiText> extends MasterLiveAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // super.bind runs first, so header lookups fail before any guji field is assigned.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.productPrice, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.productPrice, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.liveContent, "field 'liveContent'");
    target.liveContent = finder.castView(view, R.id.liveContent, "field 'liveContent'");
    view = finder.findRequiredView(source, R.id.raiseLin, "field 'raiseLin'");
    target.raiseLin = finder.castView(view, R.id.raiseLin, "field 'raiseLin'");
  }

  @Override public void unbind(T target) {
    // Release order mirrors bind: header fields first, then the guji fields.
    super.unbind(target);

    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
    target.liveContent = null;
    target.raiseLin = null;
  }
}
