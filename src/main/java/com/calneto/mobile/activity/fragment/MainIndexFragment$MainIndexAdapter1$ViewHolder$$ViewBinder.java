/*
 * Binds the single reportTime TextView of a MainIndexAdapter1 row when that holder's constructor
 * calls ButterKnife.bind; a row layout without R.id.reportTime makes findRequiredView throw, and
 * unbind nulls the field again.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MainIndexFragment$MainIndexAdapter1$ViewHolder$$ViewBinder<T extends MainIndexFragment.MainIndexAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reportTime, "field 'reportTime'");
    target.reportTime = finder.castView(view, R.id.reportTime, "field 'reportTime'");
  }

  @Override public void unbind(T target) {
    target.reportTime = null;
  }
}
