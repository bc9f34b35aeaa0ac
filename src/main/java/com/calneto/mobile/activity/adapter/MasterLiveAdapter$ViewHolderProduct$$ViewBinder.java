/*
 * Binds the product card views of a ViewHolderProduct after the shared header views. These are the
 * image, name, price, price title, the hot_container label and the content text. The forwarded
 * product binder extends this one, so its layout must define the same six ids.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolderProduct$$ViewBinder<T extends MasterLiveAdapter.ViewHolderProduct> extends MasterLiveAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The header binding goes first. The adapter's bindProduct writes to each of the six fields
    // below, so all of them must be bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.productPrice, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.productPrice, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.priceTitle, "field 'priceTitle'");
    target.priceTitle = finder.castView(view, R.id.priceTitle, "field 'priceTitle'");
    view = finder.findRequiredView(source, R.id.hot_container, "field 'hot_container'");
    target.hot_container = finder.castView(view, R.id.hot_container, "field 'hot_container'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind: super nulls the header fields, then the six card fields are nulled.
    super.unbind(target);

    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
    target.priceTitle = null;
    target.hot_container = null;
    target.content = null;
  }
}
