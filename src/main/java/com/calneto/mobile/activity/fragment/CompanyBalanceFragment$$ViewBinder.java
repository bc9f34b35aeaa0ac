/*
 * Connects the fragment's three horizontal lists and its empty-state layout to views in an
 * inflated layout, and detaches them again. bind looks up each id inside source and casts it to
 * the field's type, and unbind sets all four fields back to null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyBalanceFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyBalanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the quoted field description if the id is
    // absent, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
    view = finder.findRequiredView(source, R.id.emptyLin, "field 'emptyLin'");
    target.emptyLin = finder.castView(view, R.id.emptyLin, "field 'emptyLin'");
  }

  @Override public void unbind(T target) {
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.emptyLin = null;
  }
}
