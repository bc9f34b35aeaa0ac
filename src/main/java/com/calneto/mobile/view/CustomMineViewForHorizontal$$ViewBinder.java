/*
 * Binds and clears the image and name views of a CustomMineViewForHorizontal for ButterKnife. bind
 * fails if either id is missing from the inflated layout. unbind nulls both fields, so bindData
 * must not run on the target afterwards.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CustomMineViewForHorizontal$$ViewBinder<T extends com.calneto.mobile.view.CustomMineViewForHorizontal> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mName = null;
  }
}
