/*
 * Copies a list row's product image, name and price views into a
 * SelectProductPop.ProductAdapter.ViewHolder when ButterKnife.bind runs on it, and clears those
 * fields again on unbind.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SelectProductPop$ProductAdapter$ViewHolder$$ViewBinder<T extends SelectProductPop.ProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row layout, so every field is non-null
    // once bind returns; castView then assigns the view as the field's declared type.
    view = finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.productPrice, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.productPrice, "field 'productPrice'");
  }

  @Override public void unbind(T target) {
    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
  }
}
