/*
 * Binds ViewHolder14's productImg, productName, productPrice and liveContent after the base
 * binder's shared fields. ViewHolder15's binder extends this one, so those four lookups run for
 * that holder too.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder14$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder14> extends MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // productImg, productName and productPrice are also looked up by ViewHolder3's and
    // ViewHolder16's binders, each for its own holder. Here they are resolved in source like the
    // rest.
    view = finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.productPrice, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.productPrice, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.liveContent, "field 'liveContent'");
    target.liveContent = finder.castView(view, R.id.liveContent, "field 'liveContent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
    target.liveContent = null;
  }
}
