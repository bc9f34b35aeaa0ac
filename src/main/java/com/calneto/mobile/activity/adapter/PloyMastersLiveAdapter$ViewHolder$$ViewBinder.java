/*
 * Binds each view field of the master-live row holder to the view with the matching resource id,
 * and clears those fields again on unbind. Calling ButterKnife.bind on a
 * PloyMastersLiveAdapter.ViewHolder leads here. The six lookups reuse one local variable, and
 * unbind clears the same six fields so the holder keeps no view references.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class PloyMastersLiveAdapter$ViewHolder$$ViewBinder<T extends PloyMastersLiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description in its message when the inflated
    // row lacks this id.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.watch, "field 'watch'");
    target.watch = finder.castView(view, R.id.watch, "field 'watch'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.type = null;
    target.masterTypeImg = null;
    target.sign = null;
    target.watch = null;
  }
}
