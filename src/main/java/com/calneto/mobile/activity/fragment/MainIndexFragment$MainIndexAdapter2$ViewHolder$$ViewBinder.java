/*
 * Fills the INC_J, INC_I and INC_B TextViews of a MainIndexAdapter2 row when the holder's
 * constructor calls ButterKnife.bind, and nulls them in unbind. Each view is required and cast to
 * the field's type, so a row layout missing one of these ids makes holder creation throw with the
 * field named in the message.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MainIndexFragment$MainIndexAdapter2$ViewHolder$$ViewBinder<T extends MainIndexFragment.MainIndexAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.INC_J, "field 'INC_J'");
    target.INC_J = finder.castView(view, R.id.INC_J, "field 'INC_J'");
    view = finder.findRequiredView(source, R.id.INC_I, "field 'INC_I'");
    target.INC_I = finder.castView(view, R.id.INC_I, "field 'INC_I'");
    view = finder.findRequiredView(source, R.id.INC_B, "field 'INC_B'");
    target.INC_B = finder.castView(view, R.id.INC_B, "field 'INC_B'");
  }

  @Override public void unbind(T target) {
    target.INC_J = null;
    target.INC_I = null;
    target.INC_B = null;
  }
}
