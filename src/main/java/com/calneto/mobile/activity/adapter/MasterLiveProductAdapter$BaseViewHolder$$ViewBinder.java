/*
 * Fills the three views that product and article rows share (checkbox, image and name) from the
 * row layout by id, and sets them back to null on unbind. The article and product binders call
 * into it before adding their own fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveProductAdapter$BaseViewHolder$$ViewBinder<T extends MasterLiveProductAdapter.BaseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id checkBox feeds the field checkTv, and the quoted text names that field in the
    // error raised when the id is absent.
    view = finder.findRequiredView(source,R.id.checkBox,"field 'checkTv'");
    target.checkTv = finder.castView(view,R.id.checkBox,"field 'checkTv'");
    view = finder.findRequiredView(source,R.id.productImg,"field 'productImg'");
    target.productImg = finder.castView(view,R.id.productImg,"field 'productImg'");
    view = finder.findRequiredView(source,R.id.productName,"field 'productName'");
    target.productName = finder.castView(view,R.id.productName,"field 'productName'");
  }

  @Override public void unbind(T target) {
    target.checkTv = null;
    target.productImg = null;
    target.productName = null;
  }
}
