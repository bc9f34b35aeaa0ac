/*
 * Connects each view field of the HomeView53Adapter row holder to its child view in the inflated
 * row and later drops those references. bind looks up every id in source through the Finder and
 * casts the result into the matching holder field, and unbind clears the same nine fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeView53Adapter$ViewHolder$$ViewBinder<T extends HomeView53Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted field text is
    // what that error reports, so a row layout without any one of these ids fails to bind at all.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    // castView casts to the field's declared type, so the layout view must match it; for example,
    // avatar must be a CircleImageView.
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.seller_type_icon, "field 'sellerTypeIcon'");
    target.sellerTypeIcon = finder.castView(view, R.id.seller_type_icon, "field 'sellerTypeIcon'");
    view = finder.findRequiredView(source, R.id.seller_type, "field 'sellerType'");
    target.sellerType = finder.castView(view, R.id.seller_type, "field 'sellerType'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.fav, "field 'fav'");
    target.fav = finder.castView(view, R.id.fav, "field 'fav'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
    view = finder.findRequiredView(source, R.id.point_layout, "field 'pointLayout'");
    target.pointLayout = finder.castView(view, R.id.point_layout, "field 'pointLayout'");
  }

  /**
   * Must null exactly the fields that bind sets, so the holder keeps no reference to views from
   * the old row.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.sellerTypeIcon = null;
    target.sellerType = null;
    target.number = null;
    target.fav = null;
    target.sign = null;
    target.point = null;
    target.pointLayout = null;
  }
}
