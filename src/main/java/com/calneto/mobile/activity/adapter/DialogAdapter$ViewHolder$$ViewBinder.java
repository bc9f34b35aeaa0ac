/*
 * Binds the single dialogTv text view of a DialogAdapter.ViewHolder from the source view, which
 * must contain that id, and clears the field on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DialogAdapter$ViewHolder$$ViewBinder<T extends DialogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialogTv, "field 'dialogTv'");
    target.dialogTv = finder.castView(view, R.id.dialogTv, "field 'dialogTv'");
  }

  @Override  public void unbind(T target) {
    target.dialogTv = null;
  }
}
