/*
 * Fills the ROER, ROER_DED, SEL_RINT and SEL_NINT TextViews of a MainIndexAdapter4 row when the
 * holder's constructor calls ButterKnife.bind, so bindViewholder can hand each one to
 * CalneToCommon.setStockValueSymbol. Each view is required and must match the field's type, or
 * binding throws with the field named in the message; unbind sets all four fields back to null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MainIndexFragment$MainIndexAdapter4$ViewHolder$$ViewBinder<T extends MainIndexFragment.MainIndexAdapter4.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ROER, "field 'ROER'");
    target.ROER = finder.castView(view, R.id.ROER, "field 'ROER'");
    view = finder.findRequiredView(source, R.id.ROER_DED, "field 'ROER_DED'");
    target.ROER_DED = finder.castView(view, R.id.ROER_DED, "field 'ROER_DED'");
    view = finder.findRequiredView(source, R.id.SEL_RINT, "field 'SEL_RINT'");
    target.SEL_RINT = finder.castView(view, R.id.SEL_RINT, "field 'SEL_RINT'");
    view = finder.findRequiredView(source, R.id.SEL_NINT, "field 'SEL_NINT'");
    target.SEL_NINT = finder.castView(view, R.id.SEL_NINT, "field 'SEL_NINT'");
  }

  @Override public void unbind(T target) {
    target.ROER = null;
    target.ROER_DED = null;
    target.SEL_RINT = null;
    target.SEL_NINT = null;
  }
}
