/*
 * Wires the AddStockLive screen's views into the activity's fields and sends taps on the product
 * area to its selectPro method. bind looks up each view by id in the source, casts it to the
 * field's type and stores it, while unbind clears the same eight fields. Every lookup is required,
 * so bind only works once the layout holding these ids is in place.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class AddStockLive$$ViewBinder<T extends AddStockLive> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // the same way if the view has the wrong type.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.contentEt = finder.castView(finder.findRequiredView(source, R.id.contentEt, "field 'contentEt'"), R.id.contentEt, "field 'contentEt'");
    target.wordNumTv = finder.castView(finder.findRequiredView(source, R.id.wordNumTv, "field 'wordNumTv'"), R.id.wordNumTv, "field 'wordNumTv'");
    target.productAddTv = finder.castView(finder.findRequiredView(source, R.id.productAddTv, "field 'productAddTv'"), R.id.productAddTv, "field 'productAddTv'");
    // includeView is both a field and a click target, so the found view is kept in a local for the
    // listener.
    view = finder.findRequiredView(source, R.id.includeView, "field 'includeView' and method 'selectPro'");
    target.includeView = view;
    // The listener is debounced, so a rapid second tap does not open the product picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.selectPro(v);
      }
    });
    target.productImg = finder.castView(finder.findRequiredView(source, R.id.productImg, "field 'productImg'"), R.id.productImg, "field 'productImg'");
    target.productName = finder.castView(finder.findRequiredView(source, R.id.productName, "field 'productName'"), R.id.productName, "field 'productName'");
    target.productPrice = finder.castView(finder.findRequiredView(source, R.id.productPrice, "field 'productPrice'"), R.id.productPrice, "field 'productPrice'");
    // productRel has no field, so only its taps are routed to selectPro.
    view = finder.findRequiredView(source, R.id.productRel, "method 'selectPro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.selectPro(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.contentEt = null;
    target.wordNumTv = null;
    target.productAddTv = null;
    target.includeView = null;
    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
  }
}
