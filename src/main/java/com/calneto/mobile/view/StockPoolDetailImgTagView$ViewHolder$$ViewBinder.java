/*
 * Hooks StockPoolDetailImgTagView's ViewHolder up to ButterKnife. bind looks up each id in the
 * source view and casts it onto the matching holder field, and unbind sets both fields back to
 * null.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.view.PoolTagView;

public class StockPoolDetailImgTagView$ViewHolder$$ViewBinder<T extends StockPoolDetailImgTagView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error rather than returning null when the id is missing, and the
    // quoted field name labels that error.
    view = finder.findRequiredView(source, R.id.topImageView, "field 'topImageView'");
    target.topImageView = (ImageView) finder.castView(view, R.id.topImageView, "field 'topImageView'");
    view = finder.findRequiredView(source, R.id.poolTagView, "field 'poolTagView'");
    target.poolTagView = (PoolTagView) finder.castView(view, R.id.poolTagView, "field 'poolTagView'");
  }

  @Override public void unbind(T target) {
    target.topImageView = null;
    target.poolTagView = null;
  }
}
