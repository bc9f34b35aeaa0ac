/*
 * Wires the fragment's three view fields to views under its root view and clears them again. bind
 * looks up each id with findRequiredView, so a missing id stops binding with an error naming the
 * field instead of leaving it null. castView then assigns the view as the field's type. unbind
 * nulls the same three fields so the fragment keeps no views once its view is gone.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyIncomeFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyIncomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.emptyLin, "field 'emptyLin'");
    target.emptyLin = finder.castView(view, R.id.emptyLin, "field 'emptyLin'");
  }

  @Override public void unbind(T target) {
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.emptyLin = null;
  }
}
