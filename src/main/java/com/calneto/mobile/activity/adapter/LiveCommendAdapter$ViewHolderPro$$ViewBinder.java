/*
 * Binds a recommended-item row: after the shared header views it stores the title, price, icon,
 * body text, price caption and hot_container views on the holder. Unbind nulls all six after the
 * parent's fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$ViewHolderPro$$ViewBinder<T extends LiveCommendAdapter.ViewHolderPro> extends LiveCommendAdapter$HolderBase$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every one of these ids must exist in the layout, including the price caption and
    // hot_container that only some object types show; a missing one makes the lookup throw.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.productPrice, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.productPrice, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.priceTitle, "field 'priceTitle'");
    target.priceTitle = finder.castView(view, R.id.priceTitle, "field 'priceTitle'");
    // hot_container is cast to whatever type the holder field declares, so the layout's view must
    // be compatible with it.
    view = finder.findRequiredView(source, R.id.hot_container, "field 'hot_container'");
    target.hot_container = finder.castView(view, R.id.hot_container, "field 'hot_container'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.productName = null;
    target.productPrice = null;
    target.productImg = null;
    target.content = null;
    target.priceTitle = null;
    target.hot_container = null;
  }
}
