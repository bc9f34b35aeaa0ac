/*
 * Binds the companyInfoBtn Button of a StockCardTitleAdapter.ViewHolder from its id and clears it
 * on unbind; a missing or non-Button view fails at bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockCardTitleAdapter$ViewHolder$$ViewBinder<T extends StockCardTitleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.companyInfoBtn, "field 'companyInfoBtn'");
    target.companyInfoBtn = finder.castView(view, R.id.companyInfoBtn, "field 'companyInfoBtn'");
  }

  @Override public void unbind(T target) {
    target.companyInfoBtn = null;
  }
}
