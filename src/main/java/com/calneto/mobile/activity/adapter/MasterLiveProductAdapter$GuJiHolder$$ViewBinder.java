/*
 * Fills the four views of a GuJiHolder row (image, name, stock container and checkbox) by id from
 * the inflated layout, and sets them to null on unbind. GuJiHolder does not extend BaseViewHolder,
 * so this binder stands alone and looks up the shared ids again itself.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveProductAdapter$GuJiHolder$$ViewBinder<T extends MasterLiveProductAdapter.GuJiHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source,R.id.productImg,"field 'productImg'");
    target.productImg = finder.castView(view,R.id.productImg,"field 'productImg'");
    view = finder.findRequiredView(source,R.id.productName,"field 'productName'");
    target.productName = finder.castView(view,R.id.productName,"field 'productName'");
    view = finder.findRequiredView(source,R.id.stockContain,"field 'stockContain'");
    target.stockContain = finder.castView(view,R.id.stockContain,"field 'stockContain'");
    // Here the checkBox id is stored in a field also named checkBox, whereas the base binder
    // stores the same id in checkTv.
    view = finder.findRequiredView(source,R.id.checkBox,"field 'checkBox'");
    target.checkBox = finder.castView(view,R.id.checkBox,"field 'checkBox'");
  }

  @Override public void unbind(T target) {
    target.productImg = null;
    target.productName = null;
    target.stockContain = null;
    target.checkBox = null;
  }
}
