/*
 * Fills the six TextViews of a MainIndexAdapter5 row from the row view when that holder's
 * constructor calls ButterKnife.bind, so bindViewholder can write its formatted values and the
 * three RIS values into them. Each lookup is required and typed, so a missing id or a view of the
 * wrong type aborts the bind with an exception naming the field. unbind nulls all six fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MainIndexFragment$MainIndexAdapter5$ViewHolder$$ViewBinder<T extends MainIndexFragment.MainIndexAdapter5.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.INC_H, "field 'INC_H'");
    target.INC_H = finder.castView(view, R.id.INC_H, "field 'INC_H'");
    view = finder.findRequiredView(source, R.id.DU_MNP, "field 'DU_MNP'");
    target.DU_MNP = finder.castView(view, R.id.DU_MNP, "field 'DU_MNP'");
    view = finder.findRequiredView(source, R.id.RIS_TR, "field 'RIS_TR'");
    target.RIS_TR = finder.castView(view, R.id.RIS_TR, "field 'RIS_TR'");
    view = finder.findRequiredView(source, R.id.RIS_OP, "field 'RIS_OP'");
    target.RIS_OP = finder.castView(view, R.id.RIS_OP, "field 'RIS_OP'");
    view = finder.findRequiredView(source, R.id.RIS_MNP, "field 'RIS_MNP'");
    target.RIS_MNP = finder.castView(view, R.id.RIS_MNP, "field 'RIS_MNP'");
    view = finder.findRequiredView(source, R.id.INC_C, "field 'INC_C'");
    target.INC_C = finder.castView(view, R.id.INC_C, "field 'INC_C'");
  }

  @Override public void unbind(T target) {
    target.INC_H = null;
    target.DU_MNP = null;
    target.RIS_TR = null;
    target.RIS_OP = null;
    target.RIS_MNP = null;
    target.INC_C = null;
  }
}
