/*
 * Binds the single imageView of a MasterLiveImgListAdapter.ViewHolder by resource id, failing if
 * the row lacks that view. unbind nulls the field again.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveImgListAdapter$ViewHolder$$ViewBinder<T extends MasterLiveImgListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
  }
}
