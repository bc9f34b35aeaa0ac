/*
 * ButterKnife binder that finds the list and empty-state views in the source by id, casts them
 * into the target fragment's fields, and clears both fields on unbind so the fragment stops
 * holding views that are gone.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BullsStockFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.BullsStockFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockfaqList, "field 'stockfaqList'");
    target.stockfaqList = finder.castView(view, R.id.stockfaqList, "field 'stockfaqList'");
    view = finder.findRequiredView(source, R.id.faqEmpty, "field 'faqEmpty'");
    target.faqEmpty = finder.castView(view, R.id.faqEmpty, "field 'faqEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.stockfaqList = null;
    target.faqEmpty = null;
  }
}
