/*
 * Binds the adapter's row holder fields to the views of one row layout, using ButterKnife. bind
 * looks up each of the thirteen fields' view ids in source and assigns the view cast to the
 * field's type. unbind sets the same thirteen fields back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class MemberReferencePushAdapter$ViewHolder$$ViewBinder<T extends MemberReferencePushAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails with the quoted field description if the id
   * is absent from source, and castView converts the found View to the field's declared type. Any
   * layout used with this holder must therefore contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.fans, "field 'fans'");
    target.fans = finder.castView(view, R.id.fans, "field 'fans'");
    view = finder.findRequiredView(source, R.id.switcher0, "field 'switcher0'");
    target.switcher0 = finder.castView(view, R.id.switcher0, "field 'switcher0'");
    view = finder.findRequiredView(source, R.id.switcher1, "field 'switcher1'");
    target.switcher1 = finder.castView(view, R.id.switcher1, "field 'switcher1'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
    view = finder.findRequiredView(source, R.id.switcher2, "field 'switcher2'");
    target.switcher2 = finder.castView(view, R.id.switcher2, "field 'switcher2'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.switcher3, "field 'switcher3'");
    target.switcher3 = finder.castView(view, R.id.switcher3, "field 'switcher3'");
    view = finder.findRequiredView(source, R.id.switcher4, "field 'switcher4'");
    target.switcher4 = finder.castView(view, R.id.switcher4, "field 'switcher4'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.seller_type, "field 'sellerType'");
    target.sellerType = finder.castView(view, R.id.seller_type, "field 'sellerType'");
    view = finder.findRequiredView(source, R.id.seller_type_icon, "field 'sellerTypeIcon'");
    target.sellerTypeIcon = finder.castView(view, R.id.seller_type_icon, "field 'sellerTypeIcon'");
  }

  /**
   * Nulls each field that bind assigned so the holder no longer references the row's views. After
   * this, the fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.fans = null;
    target.switcher0 = null;
    target.switcher1 = null;
    target.layout0 = null;
    target.switcher2 = null;
    target.layout1 = null;
    target.switcher3 = null;
    target.switcher4 = null;
    target.layout2 = null;
    target.sellerType = null;
    target.sellerTypeIcon = null;
  }
}
