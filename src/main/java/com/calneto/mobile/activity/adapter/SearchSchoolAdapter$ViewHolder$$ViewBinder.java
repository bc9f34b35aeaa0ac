/*
 * Fills the three text fields of a search-school row holder from the row view, and sets them back
 * to null on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SearchSchoolAdapter$ViewHolder$$ViewBinder<T extends SearchSchoolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id and then cast, so the row layout must hold name, stock_code and
   * stock_add as text views. A missing id or a view of the wrong type stops binding with an error
   * naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.stock_code, "field 'stockCode'");
    target.stockCode = finder.castView(view, R.id.stock_code, "field 'stockCode'");
    view = finder.findRequiredView(source, R.id.stock_add, "field 'stockAdd'");
    target.stockAdd = finder.castView(view, R.id.stock_add, "field 'stockAdd'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.stockCode = null;
    target.stockAdd = null;
  }
}
