/*
 * Binds ViewHolder10's article image, product name, tag container, text and article layout after
 * the base binder has set the shared fields. ViewHolder12's binder extends this one, so these five
 * lookups also run for that holder, and its layout must contain all five IDs.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder10$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder10> extends MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Calling super.unbind first clears the shared fields. Then the five article fields are nulled,
   * so the holder keeps no view references after release.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.articleImg = null;
    target.productName = null;
    target.tagContain = null;
    target.contentTv = null;
    target.articleLin = null;
  }
}
