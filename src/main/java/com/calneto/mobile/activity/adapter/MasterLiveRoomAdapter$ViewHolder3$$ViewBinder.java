/*
 * Binds ViewHolder3's productImg, productName, productPrice and priceTitle, plus hot_container,
 * goods and contentTv, after the base binder's shared fields are set. No binder shown extends this
 * one, so these seven lookups run only for ViewHolder3.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder3$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder3> extends MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.productPrice, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.productPrice, "field 'productPrice'");
    // priceTitle, hot_container and goods appear in no other binder here. Their IDs must exist in
    // this holder's layout, or bind throws.
    view = finder.findRequiredView(source, R.id.priceTitle, "field 'priceTitle'");
    target.priceTitle = finder.castView(view, R.id.priceTitle, "field 'priceTitle'");
    view = finder.findRequiredView(source, R.id.hot_container, "field 'hot_container'");
    target.hot_container = finder.castView(view, R.id.hot_container, "field 'hot_container'");
    view = finder.findRequiredView(source, R.id.goods, "field 'goods'");
    target.goods = finder.castView(view, R.id.goods, "field 'goods'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
  }

  /**
   * Every field set in bind is nulled here after the base fields: seven lines for seven lookups.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
    target.priceTitle = null;
    target.hot_container = null;
    target.goods = null;
    target.contentTv = null;
  }
}
