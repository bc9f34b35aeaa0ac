/*
 * Fills the imageView field of a MasterLiveGridViewAdapter.ViewHolder by id, throwing when the id
 * is missing, and nulls it again on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveGridViewAdapter$ViewHolder$$ViewBinder<T extends MasterLiveGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
  }
}
