/*
 * Binds the single ImageView field indexImg of IndexPointAdapter2.ViewHolder to the row view with
 * that id and clears it in unbind; a missing or non-ImageView view fails with the field name.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class IndexPointAdapter2$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.adapter.IndexPointAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indexImg, "field 'indexImg'");
    target.indexImg = finder.castView(view, R.id.indexImg, "field 'indexImg'");
  }

  @Override
  public void unbind(T target) {
    target.indexImg = null;
  }
}
