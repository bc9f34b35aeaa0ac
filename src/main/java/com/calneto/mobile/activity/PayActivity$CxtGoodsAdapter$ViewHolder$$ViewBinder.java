/*
 * Binds one item view of CxtGoodsAdapter to its ViewHolder by looking up the price, introduction,
 * goodsType and layout views and storing them on the holder's fields. Every lookup is required, so
 * the item layout must contain all four ids. unbind nulls the same four fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PayActivity$CxtGoodsAdapter$ViewHolder$$ViewBinder<T extends PayActivity.CxtGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.introduction, "field 'introduction'");
    target.introduction = finder.castView(view, R.id.introduction, "field 'introduction'");
    view = finder.findRequiredView(source, R.id.goods_type, "field 'goodsType'");
    target.goodsType = finder.castView(view, R.id.goods_type, "field 'goodsType'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  @Override public void unbind(T target) {
    target.price = null;
    target.introduction = null;
    target.goodsType = null;
    target.layout = null;
  }
}
