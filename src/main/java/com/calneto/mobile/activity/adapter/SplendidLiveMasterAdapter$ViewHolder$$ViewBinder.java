/*
 * Attaches the avatar image, name label, type label, frame and indicator of a
 * SplendidLiveMasterAdapter.ViewHolder to an item view, and releases them on unbind. Each lookup
 * in bind needs the id to exist in source and the view to fit the field's declared type, so a
 * layout that drops or retypes one of these ids makes binding fail with the quoted field name.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class SplendidLiveMasterAdapter$ViewHolder$$ViewBinder<T extends SplendidLiveMasterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.masterImg, "field 'masterImg'");
    target.masterImg = finder.castView(view, R.id.masterImg, "field 'masterImg'");
    view = finder.findRequiredView(source, R.id.masterTip, "field 'masterTip'");
    target.masterTip = finder.castView(view, R.id.masterTip, "field 'masterTip'");
    view = finder.findRequiredView(source, R.id.masterType, "field 'masterType'");
    target.masterType = finder.castView(view, R.id.masterType, "field 'masterType'");
    view = finder.findRequiredView(source, R.id.rootViewFra, "field 'rootViewFra'");
    target.rootViewFra = finder.castView(view, R.id.rootViewFra, "field 'rootViewFra'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  /**
   * Nulling the fields lets the holder drop its references to the item's views.
   */
  @Override public void unbind(T target) {
    target.masterImg = null;
    target.masterTip = null;
    target.masterType = null;
    target.rootViewFra = null;
    target.indicator = null;
  }
}
