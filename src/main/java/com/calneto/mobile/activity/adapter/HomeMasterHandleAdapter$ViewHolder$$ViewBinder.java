/*
 * Fills the six view fields of a master-trade list holder by looking up each resource id in the
 * given source view and casting it to the field's declared type. unbind clears the same six
 * fields. ButterKnife's findRequiredView throws when an id is absent from the inflated layout, so
 * the row layout must contain every one of these ids.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class HomeMasterHandleAdapter$ViewHolder$$ViewBinder<T extends HomeMasterHandleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field label so that a missing or mistyped view produces an error naming
   * the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.handle, "field 'handle'");
    target.handle = finder.castView(view, R.id.handle, "field 'handle'");
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
  }

  /**
   * Sets each field back to null so the holder keeps no references to the views it was bound to.
   */
  @Override public void unbind(T target) {
    target.handle = null;
    target.stock = null;
    target.time = null;
    target.avatar = null;
    target.name = null;
    target.rate = null;
  }
}
