/*
 * Fills the five TextViews of a MainIndexAdapter3 row, EPSP, EPSNED, BPS, PS_CR and PS_UP, from
 * the row view when the holder's constructor calls ButterKnife.bind, and unbind nulls them again.
 * Every view is required: a missing id or a view of the wrong type throws, and the message carries
 * the field's description string.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MainIndexFragment$MainIndexAdapter3$ViewHolder$$ViewBinder<T extends MainIndexFragment.MainIndexAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups do not depend on each other, so this order need not match the order in which
    // bindViewholder writes the views.
    view = finder.findRequiredView(source, R.id.EPSP, "field 'EPSP'");
    target.EPSP = finder.castView(view, R.id.EPSP, "field 'EPSP'");
    view = finder.findRequiredView(source, R.id.EPSNED, "field 'EPSNED'");
    target.EPSNED = finder.castView(view, R.id.EPSNED, "field 'EPSNED'");
    view = finder.findRequiredView(source, R.id.BPS, "field 'BPS'");
    target.BPS = finder.castView(view, R.id.BPS, "field 'BPS'");
    view = finder.findRequiredView(source, R.id.PS_CR, "field 'PS_CR'");
    target.PS_CR = finder.castView(view, R.id.PS_CR, "field 'PS_CR'");
    view = finder.findRequiredView(source, R.id.PS_UP, "field 'PS_UP'");
    target.PS_UP = finder.castView(view, R.id.PS_UP, "field 'PS_UP'");
  }

  @Override public void unbind(T target) {
    target.EPSP = null;
    target.EPSNED = null;
    target.BPS = null;
    target.PS_CR = null;
    target.PS_UP = null;
  }
}
